/*
 * Builds a contacts screen where each tappable view hands a fixed string to another app: links to
 * a viewer, addresses to an email chooser, phone numbers to the dialer and street addresses to a
 * maps app. Overrides of the base fragment supply the view model, title, layout and setup step,
 * and doOnCreated wires every listener through dataBinding. Each listener captures its string and
 * calls one of four private helpers, which build an Intent and start it.
 */
package com.ixriren.pcguia.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.crashlytics.android.Crashlytics
import com.ixriren.databinding.FragmentContactsBinding
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.base.FragmentBasePCG
import com.ixriren.pcguia.ui.viewmodel.ContactsViewModel
import com.ixriren.utils.constants.ConstantsPCG

import javax.inject.Inject

class FragmentContacts : FragmentBasePCG<FragmentContactsBinding, ContactsViewModel>() {

    /**
     * Filled by injection; it must be set before defineViewModel runs, since reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun defineViewModel(): ContactsViewModel {
        // Scoped to this fragment, so the same view model instance is returned for as long as this
        // fragment's scope lives, including across configuration changes.
        return ViewModelProviders.of(this, viewModelFactory).get(ContactsViewModel::class.java)
    }

    override fun getFragmentTitle(): Int {
        return R.string.contacts
    }

    override fun layoutToInflate(): Int {
        return R.layout.fragment_contacts
    }

    override fun doOnCreated() {
        hasDrawerMenu = true

        dataBinding.directorMail.setOnClickListener{openEmail("director@magazine.example")}
        dataBinding.editorMail.setOnClickListener{openEmail("editor@magazine.example")}
        dataBinding.journalist1Mail.setOnClickListener{openEmail("journalist1@magazine.example")}
        dataBinding.journalist2Mail.setOnClickListener{openEmail("journalist2@magazine.example")}
        dataBinding.collaboratorMail.setOnClickListener{openEmail("collaborator@magazine.example")}
        dataBinding.secretaryMail.setOnClickListener{openEmail("secretary@magazine.example")}
        dataBinding.redactionMail.setOnClickListener{openEmail("newsroom@magazine.example")}
        // Numbers are stored without a scheme; makeCall prepends ConstantsPCG.CALL_PREFIX before
        // parsing.
        dataBinding.redactionPhone.setOnClickListener {
            makeCall("+15550100001")
        }
        dataBinding.commercialMail.setOnClickListener{openEmail("sales@magazine.example")}

        dataBinding.artWeb.setOnClickListener{openWeb("http://www.artist.example/")}
        dataBinding.artFb.setOnClickListener{openWeb("https://www.facebook.com/exampleartist")}

        dataBinding.fb.setOnClickListener{openWeb("https://www.facebook.com/examplemagazine")}
        dataBinding.tw.setOnClickListener{openWeb("https://twitter.com/example_magazine")}
        dataBinding.inst.setOnClickListener{openWeb("https://instagram.com/examplemagazine/")}
        dataBinding.yt.setOnClickListener{openWeb("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")}

        dataBinding.fidemoPlace.setOnClickListener{ openMap("Example Street 1, 0000-000 Example City")}
        dataBinding.fidemoWeb.setOnClickListener{openWeb("http://www.publisher.example/")}
        // These two views share one address, so both open a draft to the same recipient.
        dataBinding.generalDirectorMail.setOnClickListener{openEmail("manager@magazine.example")}
        dataBinding.financeAdministrationMail.setOnClickListener{openEmail("manager@magazine.example")}

        dataBinding.signaturesPlace.setOnClickListener{openMap("Sample Avenue 5, 0000-001 Sample Town")}
        dataBinding.signaturesPhone.setOnClickListener { makeCall("+15550100002") }
        dataBinding.signaturesMail.setOnClickListener{openEmail("subscriptions@distributor.example")}
        dataBinding.signaturesWeb.setOnClickListener{openWeb("http://distributor.example/")}

    }

    /**
     * ACTION_VIEW on the parsed URL lets the system choose whichever app handles its http or https
     * scheme.
     */
    private fun openWeb(page: String) {
        val uri = Uri.parse(page)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits handlers to email apps; the recipient travels as a
     * one-element EXTRA_EMAIL array with an empty subject, and the chooser titled "Email" lets the
     * user pick the app.
     */
    private fun openEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            type = "plain/text"
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, "")
        }
        startActivity(Intent.createChooser(intent, "Email"))
    }

    private fun makeCall(phone: String) {
        // ACTION_DIAL only fills in the number, so no call permission is needed; if no app handles
        // it, the exception is logged and the tap does nothing visible.
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(ConstantsPCG.CALL_PREFIX + phone)))
        } catch (error: ActivityNotFoundException) {
            Crashlytics.logException(error)
        }
    }

    private fun openMap(address: String) {
        // With geo:0,0 and a q= query, the maps app searches for the address text instead of
        // centring on coordinates.
        val gmmIntentUri = Uri.parse("geo:0,0?q=$address")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Restricts the intent to that one package, so no other map handler is offered.
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }


}
