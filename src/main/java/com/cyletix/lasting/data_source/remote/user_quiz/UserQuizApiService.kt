/*
 * Declares the user quiz remote service interface, which has no members.
 */
package com.cyletix.lasting.data_source.remote.user_quiz

interface UserQuizApiService
