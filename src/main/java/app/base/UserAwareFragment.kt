/*
 * Base activity that keeps the latest User from UserViewModel and hands each non-null update to
 * the subclass through onUserChanged. Observation runs between onResume and onPause: resume
 * re-registers the observer, and pause cancels the model's subscription.
 */
package app.base

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.viewmodel.UserViewModel

import valrivan.steven.datamodels.User

public abstract class UserAwareFragment : BaseActivity() {

    private var user: User? = null
    lateinit var userModel: UserViewModel

    fun setUser(user: User) {
        this.user = user
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        userModel.cancelSubscription()
    }

    override fun onResume() {
        super.onResume()
        // Clearing earlier observers first keeps repeated resumes from stacking duplicate
        // callbacks.
        userModel.getUserLiveDataValue().removeObservers(this)
        userModel.getUserLiveDataValue().observe(this, object: Observer<User> {
            override fun onChanged(t: User?) {
                // Null values are ignored; the user is stored before onUserChanged, so getUser
                // already returns it there.
                t?.let {
                    setUser(it)
                    onUserChanged(it)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()

    }

    @Suppress("VIRTUAL_MEMBER_HIDDEN") // android-all's hidden Context.getUser() (a UserHandle) is another method
    public fun getUser(): User? {
        return this.user
    }

    public abstract fun onUserChanged(user: User)
}
