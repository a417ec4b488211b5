/*
 * Supplies the category fragment and forwards sex changes to it. updateSex ignores null, but any
 * non-null fragment must be a CategoryFragment because it is cast directly.
 */
package category

import androidx.fragment.app.Fragment
import categoryapi.CategoryApi
import com.dz.business.category.ui.CategoryFragment

class CategoryFragmentProvider : CategoryApi {

    override fun createFragment(): Fragment {
        return CategoryFragment()
    }

    override fun updateSex(fragment: Fragment?,sex: String) {
        if(null != fragment){
            val ft = fragment as CategoryFragment
            ft.onSexChanged(sex)
        }
    }

}
