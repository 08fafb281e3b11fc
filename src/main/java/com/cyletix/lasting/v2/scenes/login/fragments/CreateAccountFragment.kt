package com.cyletix.lasting.v2.scenes.login.fragments

import auth.BaseCreateAccountFragment

/**
 * Inherits all behaviour from BaseCreateAccountFragment and adds nothing.
 */
class CreateAccountFragment : BaseCreateAccountFragment()
