package com.cyletix.lasting.v2.scenes.login.fragments

import auth.BaseMagicLinkFragment

/**
 * Inherits all behaviour from BaseMagicLinkFragment and adds nothing.
 */
class MagicLinkFragment : BaseMagicLinkFragment()
