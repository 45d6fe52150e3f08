// Stand-in for Room's coroutine entry point under its shrunk name: runs the callable off the
// calling thread, on the database's own executors, and waits for its result.
package l.u;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import p.q.d_2;

public final class c {
    private c() {
    }

    // Runs the callable on the transaction executor when inTransaction, else on the query
    // executor, and returns its result or throws what it threw.
    public static <R> Object b(i database, boolean inTransaction, Callable<R> callable, d_2<? super R> continuation) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        FutureTask<R> task = new FutureTask<>(callable);
        executor.execute(task);
        try {
            return task.get();
        } catch (ExecutionException e) {
            throw c.<RuntimeException>rethrow(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
