/*
 * Pairs a paragraph's intrinsics object with its start and end indices in the whole text. The
 * result is an immutable value with equality, hashing and a readable string over those three
 * fields.
 */
package app.text;

public final class ParagraphIntrinsicInfo {
    public final L0.c_2 intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(L0.c_2 intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) other;
        L0.c_2 otherIntrinsics = paragraphIntrinsicInfo.intrinsics;
        // intrinsics must be non-null, because equals and hashCode both call methods on it.
        if (!this.intrinsics.equals(otherIntrinsics)) {
            return false;
        }
        if (this.startIndex != paragraphIntrinsicInfo.startIndex) {
            return false;
        }
        return this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    @Override
    public final int hashCode() {
        // The intrinsics hash times 31 seeds the result, n.i_2.c folds in startIndex, and the hash
        // of endIndex is added last, following the field order used by equals.
        int intrinsicsHash = this.intrinsics.hashCode() * 31;
        int withStart = n.i_2.c(this.startIndex, intrinsicsHash, 31);
        return Integer.hashCode(this.endIndex) + withStart;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return X5.f_2.l(sb, this.endIndex, ')');
    }
}
