/*
 * Base fragment that inflates a data-binding layout, connects its view model's loading and
 * string-error LiveData to progress display and toasts, and routes system back presses to
 * onBackNavigation. onCreateView inflates, then registers observers, then calls the superclass,
 * and returns the binding root; an override of init that skips super loses these observers.
 */
package ru.lanvinia.argus.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.lanvinia.argus.ads_banner.FragmentAdsContainer

abstract class BindableFragment<DB : ViewDataBinding>(var layout : Int) : FragmentAdsContainer() {

    open lateinit var binding:DB
    abstract val viewModel: BaseViewModel

    private fun init(inflater: LayoutInflater, container: ViewGroup) {
        binding = DataBindingUtil.inflate(inflater,layout,container,false)
    }

    open fun init(){
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it)
                showProgress()
            else
                hideProgress()
        }

        viewModel.errorStringLiveData.observe(viewLifecycleOwner){
            showStringError(it)
        }

        viewModel.errorIntResLiveData.observe(viewLifecycleOwner){
            showStringResError(it)
        }
    }

    open fun showStringError(error : String){
        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
    }

    open fun showStringResError(resourceId : Int){
        Toast.makeText(requireContext(), getString(resourceId), Toast.LENGTH_LONG).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // container is forced non-null, so creating this fragment without a parent view group
        // throws; inflation comes first because binding is lateinit and returned below.
        init(inflater, container!!)
        init()
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is at least started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
               onBackNavigation()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onBackNavigation() {
        // Runs the container's back handling first, then notifies the view model, whose
        // backNavigation does nothing here.
        super.onBackNavigation()
        viewModel.backNavigation()
    }

    protected fun toolbarNavigationOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view -> requireActivity().onBackPressed() }
    }


}
