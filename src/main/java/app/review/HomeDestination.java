package app.review;

import n2.DrawableResources;
import n2.StringResources;

/**
 * All HomeDestination instances equal one another, and hashCode returns one constant to match.
 * home is the shared instance.
 */
public final class HomeDestination extends Destination {
  public static final HomeDestination home = new HomeDestination(StringResources.app_name,
      DrawableResources.ic_keyboard_selected, DrawableResources.ic_keyboard_unselected);

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof HomeDestination))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return -1036594562;
  }

  @Override
  public final String toString() {
    // toString ignores the constructor arguments.
    return "Home";
  }

  public HomeDestination(int title, int selectedIcon, int unselectedIcon) {
    super(title, selectedIcon, unselectedIcon);
  }
}
