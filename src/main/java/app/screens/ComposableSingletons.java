package app.screens;

public abstract class ComposableSingletons {
    public static final R.a_2 contentHistory;
    public static final R.a_2 contentDelete;

    static {
        // Built once at class load, reusing the shared ContentLambda instances instead of new
        // ones.
        ContentLambda historyLambda = ContentLambda.historyInstance;
        contentHistory = new R.a_2(1937561743, historyLambda, false);
        ContentLambda deleteLambda = ContentLambda.deleteInstance;
        contentDelete = new R.a_2(-1270592300, deleteLambda, false);
    }
}
