package com.cyletix.lasting.v2.scenes.login.fragments

/**
 * Inherits all behaviour from app.createaccount.ui.MagicLinkFragment and adds nothing.
 */
class MagicLinkFragment : app.createaccount.ui.MagicLinkFragment()
