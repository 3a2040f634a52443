/*
 * Shows a single product photo as a page. newInstance stores the image URL in the fragment
 * arguments. onCreateView inflates the layout into binding. onViewCreated then reads the URL back
 * and has Picasso load it into the image view.
 */
package ru.lanvinia.argus.parent_part.shop.products.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.FragmentPageProductPhotoBinding
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment

class ProductPhotoPageFragment : ParentPageFragment() {

    lateinit var binding: FragmentPageProductPhotoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPageProductPhotoBinding.bind(inflater.inflate(R.layout.fragment_page_product_photo, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! expects the fragment to have been built through newInstance, so a fragment
        // created without arguments throws here.
        val url = this.arguments!!.getString(IMAGE_URL)
        Picasso.get().load(url).into(binding.imageView)
    }

    companion object {

        private const val IMAGE_URL = "IMAGE_URL"

        fun newInstance(imageUrl: String): ProductPhotoPageFragment {
            val fragment = ProductPhotoPageFragment()

            // Capacity 1 matches the single URL entry put into the bundle.
            val bundle = Bundle(1)
            bundle.putString(IMAGE_URL, imageUrl)
            fragment.arguments = bundle

            return fragment
        }

    }

}
