package app.navhost

import com.garvovel.lasting.R

/** The activity feed tab of the main screen. */
class FeedNavHostFragment : TabNavHostFragment(R.layout.fragment_navhost_activity_feed, R.navigation.nav_graph_activity_feed)
