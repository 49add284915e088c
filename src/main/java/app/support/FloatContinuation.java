package app.support;

public final class FloatContinuation extends m6.c_2 {
    public LineOffsetMeasurer savedReceiver;
    public Object result;
    public int label;
    public final LineOffsetMeasurer owner;

    public FloatContinuation(LineOffsetMeasurer lineOffsetMeasurer, m6.c_2 completion) {
        super(completion);
        this.owner = lineOffsetMeasurer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumption; addDelta receives 0.0f, so real state must come from this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addDelta(0.0f, this);
    }
}
