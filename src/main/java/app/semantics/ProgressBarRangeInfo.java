/*
 * Value pairing a range with a step count, where current is fixed at 0.0 and steps is always 0.
 * equals compares range and steps.
 */
package app.semantics;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(new y6.d_2(0.0f, 0.0f));
    public final y6.d_2 range;
    public final int steps;

    public ProgressBarRangeInfo(y6.d_2 range) {
        this.range = range;
        this.steps = 0;
        if (Float.isNaN(0.0f)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) other;
        return this.range.equals(progressBarRangeInfo.range) && this.steps == progressBarRangeInfo.steps;
    }

    public int hashCode() {
        // With current and steps both 0, this reduces to range.hashCode() * 31, so a range hash of
        // 3 gives 93.
        return (((Float.hashCode(0.0f) * 31) + this.range.hashCode()) * 31) + Integer.hashCode(this.steps);
    }

    public String toString() {
        return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=" + this.steps + ')';
    }
}
