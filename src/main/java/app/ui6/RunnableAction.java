/*
 * Adapts a plain Runnable to WalletViewModelListener: only c runs it and ignores the passed view
 * model, while a, b, d and e do nothing.
 */
package app.ui6;

public final class RunnableAction implements WalletViewModelListener {
    public final Runnable runnable;

    public RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // app.ui6.WalletViewModelListener
    public final void a() {
    }

    @Override // app.ui6.WalletViewModelListener
    public final void b() {
    }

    @Override // app.ui6.WalletViewModelListener
    public final void c(WalletViewModel walletViewModel) {
        // Runs on each c call, so repeated callbacks rerun it.
        this.runnable.run();
    }

    @Override // app.ui6.WalletViewModelListener
    public final void d() {
    }

    @Override // app.ui6.WalletViewModelListener
    public final void e(WalletViewModel walletViewModel) {
    }
}
