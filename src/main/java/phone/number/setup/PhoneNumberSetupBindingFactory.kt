/*
 * Inflates the phone-number setup screen and builds a PhoneNumberSetupBinding from its root and
 * nine child views. invoke inflates the layout without attaching it, optionally adds the root to
 * the parent, then runs ten nested lookups in a fixed order. Each lookup runs only when every
 * earlier one succeeded, and the first absent view ends the call with a NullPointerException
 * carrying its resource name. The companion holds the one shared instance.
 */
package phone.number.setup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.bindings.PhoneNumberSetupBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velravik.wallet.R
import kotlin.jvm.internal.FunctionReferenceImpl

class PhoneNumberSetupBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : Function3<LayoutInflater, ViewGroup?, Boolean, PhoneNumberSetupBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PhoneNumberSetupBinding {
        // With attach false, inflate returns the layout's own root, which the binding wraps;
        // attaching is left to the step below.
        val root: View = inflater.inflate(R.layout.fragment_phone_number_setup, parent, false)
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent!!.addView(root)
        }
        // Lookup order: btnChooseCountry, btnSubmit, clSendCodeParent, toolbar, tvCountryName,
        // tvPhoneNumber, tvPhoneNumberPrefix, tvPhoneNumberPrefixTitle, tvTitle, tvViewDelimiterP.
        // The innermost return casts the root to ConstraintLayout, so a different root type throws
        // ClassCastException.
        ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnChooseCountry)?.let { btnChooseCountry ->
            ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnSubmit)?.let { btnSubmit ->
                ViewBindings.findChildViewById<MaterialCardView>(root, R.id.clSendCodeParent)?.let { clSendCodeParent ->
                    ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)?.let { toolbar ->
                        ViewBindings.findChildViewById<TextInputEditText>(root, R.id.tvCountryName)?.let { tvCountryName ->
                            ViewBindings.findChildViewById<TextInputEditText>(root, R.id.tvPhoneNumber)?.let { tvPhoneNumber ->
                                ViewBindings.findChildViewById<TextInputLayout>(root, R.id.tvPhoneNumberPrefix)?.let { _ ->
                                    ViewBindings.findChildViewById<TextInputLayout>(root, R.id.tvPhoneNumberPrefixTitle)?.let { tvPhoneNumberPrefixTitle ->
                                        ViewBindings.findChildViewById<TextView>(root, R.id.tvTitle)?.let { tvTitle ->
                                            ViewBindings.findChildViewById<View>(root, R.id.tvViewDelimiterP)?.let { tvViewDelimiterP ->
                                                return PhoneNumberSetupBinding(root as ConstraintLayout, btnChooseCountry,
                                                        btnSubmit,
                                                        clSendCodeParent, toolbar,
                                                        tvCountryName, tvPhoneNumber,
                                                        tvPhoneNumberPrefixTitle, tvTitle,
                                                        tvViewDelimiterP)
                                            }

                                            // Each throw below a block is reached only when that
                                            // block's lookup returned null, so the reported ID is
                                            // always the first one missing in lookup order.
                                            val missingId: String = root.resources.getResourceName(R.id.tvViewDelimiterP)
                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                        }

                                        // Example: a layout that has the first eight views but no
                                        // tvTitle falls out of the tvTitle block to here and
                                        // throws with tvTitle's name; tvViewDelimiterP is never
                                        // looked up.
                                        val missingId: String = root.resources.getResourceName(R.id.tvTitle)
                                        throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                    }

                                    val missingId: String = root.resources.getResourceName(R.id.tvPhoneNumberPrefixTitle)
                                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                }

                                // tvPhoneNumberPrefix must exist for the binding to be built, even
                                // though its view is discarded and not passed to
                                // PhoneNumberSetupBinding.
                                val missingId: String = root.resources.getResourceName(R.id.tvPhoneNumberPrefix)
                                throw NullPointerException("Missing required view with ID: ".plus(missingId))
                            }

                            val missingId: String = root.resources.getResourceName(R.id.tvPhoneNumber)
                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                        }

                        val missingId: String = root.resources.getResourceName(R.id.tvCountryName)
                        throw NullPointerException("Missing required view with ID: ".plus(missingId))
                    }

                    val missingId: String = root.resources.getResourceName(R.id.toolbar)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }

                val missingId: String = root.resources.getResourceName(R.id.clSendCodeParent)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            val missingId: String = root.resources.getResourceName(R.id.btnSubmit)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        val missingId: String = root.resources.getResourceName(R.id.btnChooseCountry)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        val factory: PhoneNumberSetupBindingFactory = PhoneNumberSetupBindingFactory(3, PhoneNumberSetupBinding::class.java,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velravik/wallet/databinding/FragmentPhoneNumberSetupBinding;",
                0)
    }
}
