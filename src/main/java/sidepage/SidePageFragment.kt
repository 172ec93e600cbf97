package sidepage

import androidx.fragment.app.Fragment

/**
 * A page of the home's side drawer.
 */
open class SidePageFragment : Fragment()
