/*
 * Holds one BankAccountsApi in a public final field, assigned once.
 */
package app.bankaccount.repository;

import app.bankaccount.BankAccountsApi;

public final class ResultWrapper {

    public final BankAccountsApi inner;

    public ResultWrapper(BankAccountsApi inner) {
        this.inner = inner;
    }
}
