package app.navhost

import com.garvovel.lasting.R

/** The explore tab of the main screen. */
class ExploreNavHostFragment : TabNavHostFragment(R.layout.fragment_navhost_explore, R.navigation.nav_graph_explore)
