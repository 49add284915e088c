/*
 * Holds the suspended state of TextMeasurer.measure between suspension points. invokeSuspend
 * stores the resumed result, sets the sign bit of label, and re-enters measure with this
 * continuation, which restores the saved fields.
 */
package app.support;

public final class MeasureContinuation extends m6.c_2 {
    public TextMeasurer savedReceiver;
    public Object savedObject;
    public P0.i_2 savedBounds;
    public int savedFirst;
    public int savedSecond;
    public Object result;
    public int label;
    public final TextMeasurer owner;

    public MeasureContinuation(TextMeasurer textMeasurer, m6.c_2 completion) {
        super(completion);
        this.owner = textMeasurer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TextMeasurer.measure(this.owner, null, null, this);
    }
}
