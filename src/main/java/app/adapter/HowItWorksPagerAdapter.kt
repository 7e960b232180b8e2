package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.HowItWorks

class HowItWorksPagerAdapter(
    private val context: Context, private var introList: List<HowItWorks>
) : PagerAdapter() {
    /**
     * The object is the view that instantiateItem added and returned, so removing it undoes that
     * addView.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return introList.size
    }

    /**
     * Each page is inflated without a parent and then added to the container. It is returned as
     * its own key, which isViewFromObject matches by equality.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_how_it_works_fitness, null)

        val imageView: ImageView = view.findViewById(R.id.imageView)
        val title: TextView = view.findViewById(R.id.title)
        val desc: TextView = view.findViewById(R.id.desc)

        val image = introList[position].centerImage
        Glide.with(imageView.context).load(image).into(imageView)

        title.text = introList[position].heading
        desc.text = introList[position].bottomText

        container.addView(view)
        return view!!
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }


    fun setIntroList(introList: List<HowItWorks>) {
        this.introList = introList
    }
}
