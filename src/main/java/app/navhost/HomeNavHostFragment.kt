package app.navhost

import com.garvovel.lasting.R

/** The home tab of the main screen. */
class HomeNavHostFragment : TabNavHostFragment(R.layout.fragment_navhost_home, R.navigation.nav_graph_home)
