/*
 * Holds a canned JSON:API-style reply for one key concept that can serve as mock data in place of
 * a server response. The data object has id 3, and its relationships list content blocks 7 and 8
 * by id and type. The included array holds those two blocks with their attributes, so a parser
 * joins each block to the concept by matching id and type and can order the blocks by position.
 */
package com.cyletix.lasting.data.sources.common.interceptors.mock.key_concepts

/**
 * In this raw string, backslash escapes are kept as written, so \" reaches the JSON parser as an
 * escaped quote. Each \\n decodes to a literal backslash followed by n, not a line break, so the
 * parsed content text holds that pair of characters where paragraph breaks would sit.
 */
const val getKeyConceptByIdJson = """
{
    "data": {
        "id": "3",
        "type": "key-concepts",
        "attributes": {
            "hero-image-url": "https://images.app.example/key_concepts/original/3/We.png?1572609368",
            "thumbnail-image-url": "https://images.app.example/key_concepts/original/3/We2.png?1572609368",
            "concept-name": "The \"We\"",
            "category": " METHODS ",
            "tag-name": "METHOD",
            "tag-color": "#3966C3",
            "is-unlocked": true
        },
        "relationships": {
            "key-concept-content-blocks": {
                "data": [
                    {
                        "id": "7",
                        "type": "key-concept-content-blocks"
                    },
                    {
                        "id": "8",
                        "type": "key-concept-content-blocks"
                    }
                ]
            }
        }
    },
    "included": [
        {
            "id": "7",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Your \"We\" is your sense of being one, united team. Your marriage is a team of two, and no one else is allowed on the team.\\n\\nYou and your partner are two distinct people, but when you come together, your relationship creates a unique third entity: your We. Just like you have individual needs, your We also has unique needs.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1d1e42"
            }
        },
        {
            "id": "8",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "Every day, you're confronted with decisions to support yourself (Me) or your relationship (We). When you depart from your self-interest and support your relationship, your marriage health increases.\\n\\nOutside a conflict, you can proactively enhance your We through acts of kindness, appreciation, sacrifice, and surprises. Inside a conflict, you can choose the We by reaching a compromise.\\n\\nIn either scenario, your relationship benefits.",
                "position": 2,
                "background-color": "#ffffff",
                "text-color": "#1d1e42"
            }
        }
    ]
}
"""
