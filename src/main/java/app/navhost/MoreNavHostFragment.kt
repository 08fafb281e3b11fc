package app.navhost

import com.garvovel.lasting.R

/** The more tab of the main screen. */
class MoreNavHostFragment : TabNavHostFragment(R.layout.fragment_navhost_more, R.navigation.nav_graph_more)
