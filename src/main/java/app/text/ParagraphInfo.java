/*
 * Records one paragraph's place inside a longer text: its character bounds, its line bounds, and
 * its top and bottom. Equality and hashing cover all seven fields. Method a moves a packed
 * paragraph-local range into whole-text indices by adding startIndex. Method b goes the other way
 * by subtracting startIndex.
 */
package app.text;

import D0.J_2;
import D0.b_2;

public final class ParagraphInfo {
    public final b_2 paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(b_2 paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Each 32-bit half of the range is read as a signed int, gets startIndex added, and is
     * repacked by C5.u_2.n. Example: halves 2 and 5 in a paragraph starting at 10 become 12 and
     * 15.
     */
    public final long a(long range, boolean clamp) {
        if (clamp) {
            int rangeMarker = J_2.c;
            long emptyRange = J_2.b;
            // J_2.b is passed through unshifted only when clamp is true. With clamp false it is
            // shifted like any other range.
            if (J_2.a(range, emptyRange)) {
                return emptyRange;
            }
        }
        int rangeMarker = J_2.c;
        int start = this.startIndex;
        // Both packed halves of the range are shifted by this paragraph's start index.
        return C5.u_2.n((int) (range >> 32) + start, ((int) (range & 4294967295L)) + start);
    }

    /**
     * O3.b_2.q receives the global index with startIndex and endIndex as bounds, and startIndex is
     * subtracted from its result. With start 10, a result of 14 gives local index 4.
     */
    public final int b(int globalIndex) {
        return O3.b_2.q(globalIndex, this.startIndex, this.endIndex) - this.startIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) other;
        b_2 otherParagraph = paragraphInfo.paragraph;
        // paragraph must be non-null, because equals and hashCode both call methods on it.
        if (!this.paragraph.equals(otherParagraph)) {
            return false;
        }
        if (this.startIndex != paragraphInfo.startIndex) {
            return false;
        }
        if (this.endIndex != paragraphInfo.endIndex) {
            return false;
        }
        if (this.startLineIndex != paragraphInfo.startLineIndex) {
            return false;
        }
        if (this.endLineIndex != paragraphInfo.endLineIndex) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, which == would not
        // do.
        if (Float.compare(this.top, paragraphInfo.top) != 0) {
            return false;
        }
        return Float.compare(this.bottom, paragraphInfo.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // The running hash is passed with 31 through n.i_2.c and X5.f_2.b for each field, in the
        // same order equals uses. The hash of bottom is added last.
        int paragraphHash = this.paragraph.hashCode() * 31;
        int withStart = n.i_2.c(this.startIndex, paragraphHash, 31);
        int withEnd = n.i_2.c(this.endIndex, withStart, 31);
        int withStartLine = n.i_2.c(this.startLineIndex, withEnd, 31);
        int withEndLine = n.i_2.c(this.endLineIndex, withStartLine, 31);
        int withTop = X5.f_2.b(this.top, withEndLine, 31);
        return Float.hashCode(this.bottom) + withTop;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return X5.f_2.k(sb, this.bottom, ')');
    }
}
