/*
 * Defines the home navigation destination as one shared instance, titled with the app name string
 * and using keyboard icons for its two states.
 */
package app.review;

import com.ralletix.easythumb.R;

public final class HomeDestination extends Destination {
  public static final HomeDestination home = new HomeDestination(R.string.app_name,
      R.drawable.ic_keyboard_selected, R.drawable.ic_keyboard_unselected);

  /**
   * Equality checks only the type, so every HomeDestination equals every other. hashCode returns a
   * constant to stay consistent with that.
   */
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
    return "Home";
  }

  public HomeDestination(int title, int selectedIcon, int unselectedIcon) {
    super(title, selectedIcon, unselectedIcon);
  }
}
