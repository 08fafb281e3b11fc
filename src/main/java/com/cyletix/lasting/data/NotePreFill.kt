/*
 * Names fifteen emotions for pre-filling a note, and in the companion fixes eight choice sets, a
 * suggestion set and a reply set for each of four themes. Every set places all fifteen values
 * exactly once across its ranked and unranked lists.
 */
package com.cyletix.lasting.data

/**
 * Values are declared alphabetically, and every unranked list below keeps this order, while ranked
 * lists set their own.
 */
enum class NotePreFill {
    ACTION,
    ANGRY,
    CRITICIZED,
    CURIOSITY,
    EXCITED,
    GENTLENESS,
    GRATITUDE,
    HAPPY,
    HOPE,
    LOVE,
    OVERWHELMED,
    RESPONSIBILITY,
    SAD_OR_HURT,
    SURPRISED,
    UNHEARD;

    companion object {
        /**
         * Five ranked plus ten unranked makes fifteen, so a new enum value must go into one list
         * of every set here.
         */
        val positiveAgreementReplies = NotePreFillChoices(
            ranked = listOf(LOVE, HAPPY, HOPE, SURPRISED, CURIOSITY),
            unranked = listOf(
                ACTION, ANGRY, CRITICIZED, EXCITED, GENTLENESS, GRATITUDE, OVERWHELMED,
                RESPONSIBILITY, SAD_OR_HURT, UNHEARD
            )
        )

        val positiveAgreementSuggestions = NotePreFillChoices(
            ranked = listOf(EXCITED, HOPE, HAPPY, GRATITUDE, SURPRISED),
            unranked = listOf(
                ACTION, ANGRY, CRITICIZED, CURIOSITY, GENTLENESS, LOVE,
                OVERWHELMED, RESPONSIBILITY, SAD_OR_HURT, UNHEARD
            )
        )

        val growthReplies = NotePreFillChoices(
            ranked = listOf(GENTLENESS, ACTION, CURIOSITY, SAD_OR_HURT, ANGRY),
            unranked = listOf(CRITICIZED, EXCITED, GRATITUDE, HAPPY, HOPE, LOVE, OVERWHELMED, RESPONSIBILITY, SURPRISED, UNHEARD)
        )


        /**
         * Ranks six values, unlike the five of the agreement sets and growthReplies.
         */
        val growthSuggestions = NotePreFillChoices(
            ranked = listOf(ACTION, SAD_OR_HURT, SURPRISED, ANGRY, CURIOSITY, RESPONSIBILITY),
            unranked = listOf(CRITICIZED, EXCITED, GENTLENESS, GRATITUDE, HAPPY, HOPE, LOVE, OVERWHELMED, UNHEARD)
        )

        val disagreementSuggestions = NotePreFillChoices(
            ranked = listOf(SURPRISED, SAD_OR_HURT, CURIOSITY, CRITICIZED, OVERWHELMED, RESPONSIBILITY, ANGRY),
            unranked = listOf(ACTION, EXCITED, GENTLENESS, GRATITUDE, HAPPY, HOPE, LOVE, UNHEARD)
        )

        /**
         * Same ranked and unranked lists as growthReplies, so data-class equality treats the two
         * as equal.
         */
        val disagreementReplies = NotePreFillChoices(
            ranked = listOf(GENTLENESS, ACTION, CURIOSITY, SAD_OR_HURT, ANGRY),
            unranked = listOf(CRITICIZED, EXCITED, GRATITUDE, HAPPY, HOPE, LOVE, OVERWHELMED, RESPONSIBILITY, SURPRISED, UNHEARD)
        )

        val exerciseSuggestions = NotePreFillChoices(
            ranked = listOf(ACTION, HAPPY, SURPRISED, CRITICIZED, CURIOSITY, OVERWHELMED, SAD_OR_HURT, GRATITUDE, EXCITED),
            unranked = listOf(ANGRY, GENTLENESS, HOPE, LOVE, RESPONSIBILITY, UNHEARD)
        )

        /**
         * Ranks ten values, the most of any set, leaving five unranked.
         */
        val exerciseReplies = NotePreFillChoices(
            ranked = listOf(RESPONSIBILITY, HAPPY, SURPRISED, SAD_OR_HURT, ANGRY, CURIOSITY, CRITICIZED, UNHEARD, EXCITED, HOPE),
            unranked = listOf(ACTION, GENTLENESS, GRATITUDE, LOVE, OVERWHELMED)
        )
    }
}
