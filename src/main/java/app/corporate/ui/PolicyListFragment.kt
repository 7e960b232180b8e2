package app.corporate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.corporate.adapters.DependentsController
import app.databinding2.LinkPolicyBinding

/**
 * binding is assigned only in onCreateView, so reading it before then throws
 * UninitializedPropertyAccessException.
 */
class PolicyListFragment: Fragment() {

    // create the binding lateinit
    lateinit var binding: LinkPolicyBinding

    // create all views from binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initiate the binding
        binding = LinkPolicyBinding.inflate(inflater, container, false)

        // create the adapter for the list
        val adapter = DependentsController()

        // set the adapter to the list
        binding.policyList.adapter = adapter.adapter

        // build the list
        adapter.requestModelBuild()

        return binding.root
    }


}
