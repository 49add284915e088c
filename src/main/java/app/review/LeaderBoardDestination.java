package app.review;

import n2.DrawableResources;
import n2.StringResources;

/**
 * Every LeaderBoardDestination equals every other, so the constant hashCode stays consistent with
 * equals. leaderBoard is the shared instance.
 */
public final class LeaderBoardDestination extends Destination {
  public static final LeaderBoardDestination leaderBoard = new LeaderBoardDestination(StringResources.leader_board,
      DrawableResources.ic_leaderboard_selected, DrawableResources.ic_leaderboard_unselected);

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof LeaderBoardDestination))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1602148574;
  }

  /**
   * Returns the fixed name LeaderBoard, whatever the constructor received.
   */
  @Override
  public final String toString() {
    return "LeaderBoard";
  }

  public LeaderBoardDestination(int title, int selectedIcon, int unselectedIcon) {
    super(title, selectedIcon, unselectedIcon);
  }
}
