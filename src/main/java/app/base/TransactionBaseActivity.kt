package app.base

import app.viewmodel.TransactionViewModel

/**
 * Base of the transaction screens that set their own layout (CNTransactionActivity): the shared
 * transaction screen of TransactionDetailActivity, its view model reached as a function, and a
 * setupViews step that runs once the layout is set.
 */
open class TransactionBaseActivity : TransactionDetailActivity() {

    fun transactionViewModel(): TransactionViewModel = transactionViewModel

    /**
     * Needs the layout set first: it binds the back button and puts the skeleton over the details.
     */
    open fun setupViews() {
        initViews()
    }
}
