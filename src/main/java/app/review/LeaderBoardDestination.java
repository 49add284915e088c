/*
 * Defines the leaderboard navigation destination as one shared instance with a title string and
 * leaderboard icons for the selected and unselected states.
 */
package app.review;

import com.ralletix.easythumb.R;

public final class LeaderBoardDestination extends Destination {
  public static final LeaderBoardDestination leaderBoard = new LeaderBoardDestination(R.string.leader_board,
      R.drawable.ic_leaderboard_selected, R.drawable.ic_leaderboard_unselected);

  /**
   * Equality checks only the runtime type, so instances with different resource ids still compare
   * equal. The fixed hash code keeps hashing consistent with that.
   */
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

  @Override
  public final String toString() {
    return "LeaderBoard";
  }

  public LeaderBoardDestination(int title, int selectedIcon, int unselectedIcon) {
    super(title, selectedIcon, unselectedIcon);
  }
}
