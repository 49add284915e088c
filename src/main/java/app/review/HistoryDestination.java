/*
 * Defines the history navigation destination as one shared instance with a title string and icons
 * for the selected and unselected states.
 */
package app.review;

import com.ralletix.easythumb.R;

public final class HistoryDestination extends Destination {
  public static final HistoryDestination history = new HistoryDestination(R.string.history,
      R.drawable.ic_history_selected, R.drawable.ic_history_unselected);

  /**
   * Any two HistoryDestination objects are equal whatever resource ids they hold. This matches the
   * constant hash code.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof HistoryDestination))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return -539414891;
  }

  @Override
  public final String toString() {
    return "History";
  }

  public HistoryDestination(int title, int selectedIcon, int unselectedIcon) {
    super(title, selectedIcon, unselectedIcon);
  }
}
