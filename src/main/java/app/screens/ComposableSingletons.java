/*
 * Creates two shared, untracked composable lambdas once, when the class loads. They wrap the
 * history and delete instances of ContentLambda, and each is given its own fixed integer.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda contentHistory;
    public static final ComposableLambda contentDelete;

    static {
        contentHistory = ComposableLambdaKt.composableLambdaInstance(1937561743, false, ContentLambda.historyInstance);
        contentDelete = ComposableLambdaKt.composableLambdaInstance(-1270592300, false, ContentLambda.deleteInstance);
    }
}
