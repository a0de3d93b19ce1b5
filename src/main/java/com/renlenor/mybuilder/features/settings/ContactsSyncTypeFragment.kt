/*
 * Lets the user choose how device contacts sync: all, selected, or none. onCreateView builds the
 * presenter and attaches this fragment as its view, and every onResume asks the presenter to check
 * the sync type; because checkRadioButtons belongs to the contract View, the presenter can drive
 * the row state through it. Tapping a row opens a confirmation dialog. For "all" and "select", a
 * positive answer either applies the choice at once or, if the data policy is not yet agreed,
 * first shows the privacy dialog, whose own positive answer records agreement and then applies the
 * same choice. The presenter is detached in onDestroy.
 */
package com.renlenor.mybuilder.features.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.people_feed.FooterPolicyLearnMoreFragment
import com.renlenor.mybuilder.features.settings.contracts.ContactsSyncTypeFragmentContract
import com.renlenor.mybuilder.features.settings.presenters.ContactsSyncTypeFragmentPresenter
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.widgets.PaintedRadioButton

class ContactsSyncTypeFragment: FooterPolicyLearnMoreFragment(),
        ContactsSyncTypeFragmentContract.View {

    companion object {
        /**
         * SYNC_UNDECIDED makes checkRadioButtons dim and disable every row; the other three values
         * pick which row is checked and disabled.
         */
        const val SYNC_UNDECIDED = -1
        const val SYNC_ALL = 0
        const val SYNC_SELECT = 1
        const val SYNC_NONE = 2

        fun newInstance() = ContactsSyncTypeFragment()
    }

    /**
     * Assigned in onCreateView; onResume or onDestroy running before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ContactsSyncTypeFragmentPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated without attaching to container; the fragment machinery adds the returned view
        // itself.
        val view: View = inflater!!.inflate(R.layout.fragment_contacts_sync_type, container, false)
        setHasOptionsMenu(true)
        // The translation is forced non-null, so a null result from translate throws a
        // NullPointerException here.
        val title: String = LocalizationManager.translate(getString(R.string.contacts_sync_device))!!
        updateMenu(view, title)
        // context!! requires the fragment to be attached when the view is created.
        presenter = ContactsSyncTypeFragmentPresenter(context!!)
        presenter.attachView(this)
        return view
    }

    // View implementation

    override fun showError(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // Fragment implementation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired here and not in onCreateView because initRadioButtons reads the
        // fragment's view, which is only set once onCreateView has returned.
        initRadioButtons()
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so a sync type changed while the fragment was in the
        // background is reflected when it returns.
        presenter.checkSyncType()
    }

    private fun initRadioButtons() {
        // All three rows pass their own view id to updateRadio, which decides which dialog to
        // open.
        view!!.findViewById<LinearLayout>(R.id.sync_all).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                updateRadio(view.id)
            }
        })
        view!!.findViewById<LinearLayout>(R.id.sync_select).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                updateRadio(view.id)
            }
        })
        view!!.findViewById<LinearLayout>(R.id.sync_later).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                updateRadio(view.id)
            }
        })
    }

    /**
     * An id that matches none of the three rows falls through every branch and does nothing.
     */
    private fun updateRadio(id: Int) {
        if (id == view!!.findViewById<LinearLayout>(R.id.sync_all).id) {
            ConfirmationDialog.confirmContactsAll(context, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    // Only the positive button acts; any other answer leaves the current selection
                    // and the presenter untouched.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // User confirmed the 'sync all' choice
                        if (!presenter.isDataPolicyAgreed()) {
                            // true tells showDialog's positive branch to apply SYNC_ALL once the
                            // policy is accepted.
                            showDataPolicy(true)
                        } else {
                            // Check all contacts preferences
                            checkRadioButtons(SYNC_ALL)
                            presenter.syncAll()
                        }
                    }
                }
            }).show()
        } else if (id == view!!.findViewById<LinearLayout>(R.id.sync_select).id) {
            ConfirmationDialog.confirmContactsSelect(context, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // User confirmed the 'sync select' choice
                        if (!presenter.isDataPolicyAgreed()) {
                            // false makes the policy dialog apply SYNC_SELECT after acceptance.
                            showDataPolicy(false)
                        } else {
                            // Check select contacts preferences
                            checkRadioButtons(SYNC_SELECT)
                            presenter.syncSelect()
                        }
                    }
                }
            }).show()
        } else if (id == view!!.findViewById<LinearLayout>(R.id.sync_later).id) {
            ConfirmationDialog.confirmContactsNone(context, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The "none" path skips the data-policy check and does not call
                        // checkRadioButtons here, so the rows change only if the presenter reports
                        // a new type.
                        presenter.syncNone()
                    }
                }
            }).show()
        }
    }

    /**
     * Example: syncType = SYNC_SELECT leaves all rows fully opaque, checks and disables the select
     * row, and unchecks and enables the other two, so the current choice cannot reopen its own
     * dialog. jumpDrawablesToCurrentState skips the radio's check animation.
     */
    override fun  checkRadioButtons(syncType: Int) {
        if (syncType != SYNC_UNDECIDED) {
            // Sync type known: show all options, disabling the one already chosen
            view!!.findViewById<LinearLayout>(R.id.sync_all).alpha = 1f
            view!!.findViewById<LinearLayout>(R.id.sync_all).isEnabled = syncType != SYNC_ALL
            view!!.findViewById<PaintedRadioButton>(R.id.sync_all_radio).isChecked = syncType==SYNC_ALL
            view!!.findViewById<PaintedRadioButton>(R.id.sync_all_radio).jumpDrawablesToCurrentState()
            view!!.findViewById<LinearLayout>(R.id.sync_select).alpha = 1f
            view!!.findViewById<LinearLayout>(R.id.sync_select).isEnabled = syncType != SYNC_SELECT
            view!!.findViewById<PaintedRadioButton>(R.id.sync_select_radio).isChecked = syncType==SYNC_SELECT
            view!!.findViewById<PaintedRadioButton>(R.id.sync_select_radio).jumpDrawablesToCurrentState()
            view!!.findViewById<LinearLayout>(R.id.sync_later).alpha = 1f
            view!!.findViewById<LinearLayout>(R.id.sync_later).isEnabled = syncType != SYNC_NONE
            view!!.findViewById<PaintedRadioButton>(R.id.sync_later_radio).isChecked = syncType==SYNC_NONE
            view!!.findViewById<PaintedRadioButton>(R.id.sync_later_radio).jumpDrawablesToCurrentState()
        // Sync type undecided: dim and disable all options
        } else {
            // Undecided: rows drop to 25% opacity and ignore taps; the radios' checked state is
            // left as it was.
            view!!.findViewById<LinearLayout>(R.id.sync_all).alpha = 0.25f
            view!!.findViewById<LinearLayout>(R.id.sync_all).isEnabled = false
            view!!.findViewById<LinearLayout>(R.id.sync_select).alpha = 0.25f
            view!!.findViewById<LinearLayout>(R.id.sync_select).isEnabled = false
            view!!.findViewById<LinearLayout>(R.id.sync_later).alpha = 0.25f
            view!!.findViewById<LinearLayout>(R.id.sync_later).isEnabled = false
        }
    }

    private fun showDataPolicy(autosync: Boolean) {
        ConfirmationDialog.contactsDataPrivacy(context!!, object: DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Agreement is stored before syncing; declining leaves both the agreement and
                    // the current selection unchanged.
                    presenter.setDataPolicyAgreed()
                    // User has confirmed data policy sync, check specific boolean and proceed accordingly
                    if (autosync) {
                        checkRadioButtons(SYNC_ALL)
                        presenter.syncAll()
                    } else {
                        checkRadioButtons(SYNC_SELECT)
                        presenter.syncSelect()
                    }
                }
            }
        }).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached in onDestroy rather than onDestroyView, so the presenter keeps this view while
        // only the view hierarchy is torn down.
        presenter.detachView()
    }
}
