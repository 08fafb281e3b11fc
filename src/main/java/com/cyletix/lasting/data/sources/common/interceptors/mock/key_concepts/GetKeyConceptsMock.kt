/*
 * Supplies one fixed JSON text, shaped like a JSON:API document, as a compile-time string constant
 * that other code can return in place of a live reply. Its top-level data array holds 20
 * key-concepts resources: 15 tagged METHOD and 5 tagged PITFALL, all with is-unlocked true. Each
 * resource lists exactly two key-concept-content-blocks ids under relationships, and all 40 of
 * those blocks sit in the top-level included array. A reader links a concept to its blocks by
 * matching each id and type pair against included, and each block carries a position attribute.
 * Nothing is computed or shared at runtime; the data changes only by editing this text.
 */
package com.cyletix.lasting.data.sources.common.interceptors.mock.key_concepts

/**
 * Triple quotes make this a raw string, so Kotlin applies no escapes. \" reaches the JSON parser
 * as a valid quote escape, while \\n reaches it as an escaped backslash and decodes to a backslash
 * followed by n, not a newline. A $ followed by a name would be read as a template. Ids repeat
 * across types, such as concept 1 and block 1, so lookups need both id and type. Array order
 * follows neither id nor position: block 44 (position 1) comes before 43 (position 0), and blocks
 * 7 and 8 start at position 1. Category padding differs between " METHODS " and "PITFALLS".
 */
const val getKeyConceptsJson = """
{
    "data": [
        {
            "id": "3",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/3/We.png?1572609368",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/3/We2.png?1572609368",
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
        {
            "id": "4",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/4/Empathy.png?1572609383",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/4/Empathy2.png?1572609383",
                "concept-name": "Empathy",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "10",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "11",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "6",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/6/Sacrifice.png?1572609412",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/6/Sacrifice2.png?1572609412",
                "concept-name": "Sacrifice",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "16",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "17",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "7",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/7/MetaEmotions.png?1572609441",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/7/Meta_Emotions.png?1572609441",
                "concept-name": "Meta-Emotions",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "19",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "20",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "8",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/8/Listening.png?1572609512",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/8/Listening2.png?1572609512",
                "concept-name": "Listening",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "22",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "23",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "9",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/9/Soft_Startup.png?1572609531",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/9/Soft_Startup2.png?1572609531",
                "concept-name": "Soft Startup",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "25",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "26",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "10",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/10/Emotional_Triggers.png?1572609549",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/10/Emotional_Trigger.png?1572609549",
                "concept-name": "Emotional Triggers",
                "category": "PITFALLS",
                "tag-name": "PITFALL",
                "tag-color": "#DE6B67",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "28",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "29",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "11",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/11/Flooding.png?1572609566",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/11/Flooding2.png?1572609566",
                "concept-name": "Flooding",
                "category": "PITFALLS",
                "tag-name": "PITFALL",
                "tag-color": "#DE6B68",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "31",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "32",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "12",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/12/Perpetual_Problems.png?1572609584",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/12/Perpetual_Problem.png?1572609584",
                "concept-name": "Perpetual Problems",
                "category": "PITFALLS",
                "tag-name": "PITFALL",
                "tag-color": "#DE6B69",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "34",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "35",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "15",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/15/Contempt.png?1572609713",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/15/Contempt2.png?1572609713",
                "concept-name": "Contempt",
                "category": "PITFALLS",
                "tag-name": "PITFALL",
                "tag-color": "#DE6B69",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "44",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "43",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "26",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/26/Neuroplasticity.png?1572609858",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/26/Neuroplasticity2.png?1572609858",
                "concept-name": "Neuroplasticity",
                "category": "PITFALLS",
                "tag-name": "PITFALL",
                "tag-color": "#DE6B69",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "76",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "77",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "5",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/5/Communication_Equation_Copy_3.png?1572609395",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/5/Communication.png?1572609395",
                "concept-name": "Speaking Equation",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "13",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "14",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "1",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/1/Emotional_Calls.png?1572609235",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/1/Emotional_Calls2.png?1572609235",
                "concept-name": "Emotional Calls",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C1",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "1",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "2",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "2",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/2/InnerWorld.png?1572609352",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/2/InnerWorld2.png?1572609352",
                "concept-name": "Inner World",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C2",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "4",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "5",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "13",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/13/Expressing_Appreciation.png?1572609605",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/13/Express_Appreciation.png?1572609605",
                "concept-name": "Expressing Appreciation",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "37",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "38",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "16",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/16/Interdependence.png?1572609734",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/16/Interdependence2.png?1572609734",
                "concept-name": "Interdependence",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "47",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "46",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "18",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/18/SexScript.png?1572609752",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/18/SexScript2.png?1572609752",
                "concept-name": "Sex Script",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "52",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "53",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "19",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/19/Ritual.png?1572609793",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/19/Ritual2.png?1572609793",
                "concept-name": "Rituals",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "55",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "56",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "21",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/21/Shared_Meaning.png?1572609820",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/21/SharedMeaning.png?1572609820",
                "concept-name": "Shared Meaning",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "62",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "61",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        },
        {
            "id": "25",
            "type": "key-concepts",
            "attributes": {
                "hero-image-url": "https://images-qa.example/key_concepts/original/25/Emotional_Connection.png?1572609840",
                "thumbnail-image-url": "https://images-qa.example/key_concepts/original/25/Emotional_Connection2.png?1572609840",
                "concept-name": "Emotional Connection",
                "category": " METHODS ",
                "tag-name": "METHOD",
                "tag-color": "#3966C4",
                "is-unlocked": true
            },
            "relationships": {
                "key-concept-content-blocks": {
                    "data": [
                        {
                            "id": "73",
                            "type": "key-concept-content-blocks"
                        },
                        {
                            "id": "74",
                            "type": "key-concept-content-blocks"
                        }
                    ]
                }
            }
        }
    ],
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
        },
        {
            "id": "10",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Empathy is the ability to understand and share the feelings of others.\\n\\nYour ability can range in its accuracy, and the term Empathic Accuracy describes the extent to which you're correct about the feelings of others.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E43"
            }
        },
        {
            "id": "11",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "Either outside or inside a conflict, try to put yourself in your partner's shoes and see the world the way they see it. Research shows that this unlocks all sorts of benefits, such as greater emotional connection and relationship satisfaction.\\n\\nEmpathy is also the core of forgiveness. Post-conflict, harnessing empathy enables you to repair your relationship.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E43"
            }
        },
        {
            "id": "16",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Sacrifice means departing from your own self-interest and acting in the interest of your relationship. It can be either proactive or in response to something that happens in your marriage.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E45"
            }
        },
        {
            "id": "17",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "Every day, you can sacrifice for your marriage proactively.\\n\\nSacrifices can be small, like making a cup of coffee for your partner, or they can be big, like saving extra money so that your partner can afford something they've really wanted for a long time.\\n\\nKeep in mind that sacrifice is surprising, delightful, and strongly correlated to emotional connection and trust in relationships.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E45"
            }
        },
        {
            "id": "19",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Meta-emotions are your feelings about feelings.\\n\\nThey've been cultivated over decades of time and can make your response toward an emotion (like anger or sadness) ingrained and habitual—like you're on autopilot.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E46"
            }
        },
        {
            "id": "20",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THEM?",
                "content": "Reflect on your meta-emotions to help you self-regulate your emotions and co-regulate your partner's emotions.\\n\\nOftentimes, people act certain ways when they're angry, sad, anxious, or even happy, but might not even realize it (because it's been that way for so long).\\n\\nTaking stock of how you respond to different emotions helps you regulate your own emotions, plus helps your partner empathize more deeply with you.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1d1e46"
            }
        },
        {
            "id": "22",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Listening is your ability to give attention to your partner's words and stories. It involves complex affective, cognitive, and behavioral processes.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E47"
            }
        },
        {
            "id": "23",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "Listening is one of the most talked-about yet overlooked marriage skills.\\n\\nOutside a conflict, effective listening can help you understand your partner's inner world, which leads to more empathy and emotional support. Inside a conflict, it can release empathy and help you march toward a compromise.\\n\\nIn all cases, it helps your partner feel heard, understood, and valued by you.",
                "position": 2,
                "background-color": "#ffffff",
                "text-color": "#1D1E47"
            }
        },
        {
            "id": "25",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Soft startup is the process of beginning a discussion gently and includes your tone, your volume, and the words you use.\\n\\nScientifically, the way you start conversations determines the outcome of those conversations.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E48"
            }
        },
        {
            "id": "26",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "96% of conversations that begin harshly end poorly. Put another way, only 4% of conversations that begin badly end up being okay. The only choice is to begin conversations lovingly and softly.\\n\\nWhenever you have something to discuss with your partner, use soft startup.\\n\\nHint: The Communication Equation and Soft Startup methods go really well together.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E48"
            }
        },
        {
            "id": "28",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Emotional triggers are things that overwhelm you negatively and quickly, rooted in a deep emotional story from your past.\\n\\nSaid another way, these are the \"buttons\" that others can \"push\" that \"set you off.\"",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E49"
            }
        },
        {
            "id": "29",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHEN SHOULD I AVOID THIS?",
                "content": "Avoiding emotional triggers is key to maximizing positivity in your marriage.\\n\\nWhen you accidentally push one of your partner's buttons, try to take a moment to understand the deeper story behind the trigger. This will help you to avoid pushing that button in the future and unlock empathy for that specific trigger.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E49"
            }
        },
        {
            "id": "31",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Flooding is the neurologic process of having a meltdown.\\n\\nDuring a flood or meltdown, the brain is flooded with hormones and can no longer problem-solve, empathize, or listen effectively.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E50"
            }
        },
        {
            "id": "32",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT SHOULD I DO?",
                "content": "When flooded, the only healthy relationship option is to take a break from talking with one another. Literally, nothing healthy happens if you try to problem-solve while flooded.\\n\\nKeep in mind that it’s totally normal to become flooded every now and then. The important thing is coming up with a game plan to stop discussions when it happens. This is called your \"Flooding Ritual.\"\\n\\nNote: Flooding is highly related to Emotional Triggers. Deeply understanding your partner's emotional triggers can help you avoid flooded states.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E50"
            }
        },
        {
            "id": "34",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Perpetual problems are the unresolveable disagreements in your relationship, stemming from personality differences, personal histories, and deeply-held beliefs.\\n\\nThese problems cannot be solved, and 69% of every fight you ever have falls into this category.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E51"
            }
        },
        {
            "id": "35",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW DO I HANDLE THESE?",
                "content": "With perpetual problems, the worst thing you can do is try to solve them. In fact, it's healthy just to realize that they're unsolvable!\\n\\nThe answer to perpetual problems is compromise. Both partners need to decide on what they're willing to give up, and equally as important, what they're not willing to give up. Somewhere in the middle lies a compromise.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E51"
            }
        },
        {
            "id": "44",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I AVOID THIS?",
                "content": "The antidote to contempt is appreciation.\\n\\nPractically, you can practice appreciation by training yourself to notice the good in your partner.\\n\\nHere's a good rule of thumb: when you notice something good about yourself, try to notice that same thing in your partner, too. And when you notice something bad about your partner, think about how you can display that bad quality sometimes, too. No one's perfect!",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E54"
            }
        },
        {
            "id": "43",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Contempt is a feeling of superiority over your partner, where you believe you are more worthy, more moral, and more deserving than your partner.\\n\\nStatistically, it's the leading predictor of divorce.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E54"
            }
        },
        {
            "id": "76",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Neuroplasticity is your brain's ability to reorganize itself, both physically and functionally, throughout your life.\\n\\nThis can be a potential pitfall because ignoring how your partner's mind changes gradually weakens your empathy and emotional connection.\\n\\nOftentimes, in the cases of divorced couples, one partner will tell the therapist, \"I woke up one day and didn't recognize the person next to me.\" That's because this partner didn't keep up to date on how the other's mind was evolving.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1d1e64"
            }
        },
        {
            "id": "77",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT CAN I DO?",
                "content": "Both you and your partner are always becoming newer versions of yourselves due to your behavior, thinking, and life events. For example, the changes that take place in your mind when you have a new Baby are tremendous.\\n\\nPay attention to how your mind and your partner's mind evolve after major life stages, such as having a Baby, moving, and starting a company.\\n\\nOn a smaller scale, ask open-ended questions on a daily basis in order to keep up to date on your partner and who they're becoming.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E64"
            }
        },
        {
            "id": "13",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "The Communication Equation is a simple framework for telling your partner about your feelings and your needs:\\n\\nI feel ⓧ when ⓨ happens. I need ⓩ.\\n\\nAlthough you don't need to talk exactly like this, the equation provides a nice template for healthy communication.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E44"
            }
        },
        {
            "id": "14",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "Most people know they should tell their partner about their emotions, but oftentimes don't know how. That's when this equation comes in handy.\\n\\nWhen you're feeling a negative emotion (e.g. anger, sadness, anxiety) and want to share it with your partner, use the equation, and don't forget to say it gently. This can empower your partner to meet your needs, as opposed to putting them in a defensive position.\\n\\nAdditionally, when you want to start a hard discussion with your partner, use this. When in doubt, lead with your feelings.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1d1e44"
            }
        },
        {
            "id": "1",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Emotional calls are the thousands of tiny attempts to connect with your partner.\\n\\nThey form the foundation of your relationship.\\n\\nResearch shows that couples who respond positively to 86% of one another’s emotional calls form healthy, thriving marriages, while couples who only respond to 33% are on the path toward divorce.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1d1e40"
            }
        },
        {
            "id": "2",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "Emotional calls are the starting point for marriage health. When you prioritize your partner's emotional calls, your marriage health goes up.\\n\\nResponding to your partner’s emotional calls requires noticing their attempts to connect with you and engaging in those moments.\\n\\nAs far as it depends on you, when your partner reaches out to you, try to make them feel heard, understood, and valued. Respond to their emotional calls with love.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E40"
            }
        },
        {
            "id": "4",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Your inner world is the subjective reality you live inside of every day.\\n\\nSince birth, your brain has not only developed thousands of unique neural connections, but it’s also acquired a unique universe of thoughts, feelings, and meaning.\\n\\nLiterally, no one sees the world the same way as you. No one has your same inner world.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E41"
            }
        },
        {
            "id": "5",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "One of the biggest mistakes in marriage is thinking that your partner knows what you want. Your partner is not a mind reader.\\n\\nBe ever-curious about one another's inner worlds.\\n\\nOutside of conflict, when calm, ask your partner plenty of open-ended questions and learn as much about them as possible. This will build your emotional connection.\\n\\nInside a conflict, take a step back and try to understand what's happening in your partner's inner world. This tiny step will unlock all sorts of empathy and significantly help the situation.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E41"
            }
        },
        {
            "id": "37",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Expressing appreciation means conveying to your partner that you're thankful for them or something they did via your words or gestures.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E52"
            }
        },
        {
            "id": "38",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "Express appreciation often. It's always a good idea.\\n\\nAppreciation is the lowest-hanging fruit in your marriage, meaning that it's easy to do and fosters emotional connection and intimacy as a result.\\n\\nIt's no mistake that appreciation is called the \"antidote\" to contempt, which is the leading predictor of divorce. It's so powerful that, over time, it's fends off relationship threats.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E52"
            }
        },
        {
            "id": "47",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "Remind yourself that you're both dependent on your partner and a responsible individual with your own wants and needs.\\n\\nSimply remembering this can make you more likely to respond to your partner's emotional calls and enable you to accept more responsibility during a conflict.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E55"
            }
        },
        {
            "id": "46",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Interdependence means that, while you're dependent on your partner emotionally (a good thing), it doesn't come at the cost of who you are or what you believe (if it does, that's a bad thing).\\n\\nIn an emotionally interdependent relationship, each partner takes responsibility for their own actions. This lives in sharp contrast to \"codependence,\" where partners need each other to need them in order to feel fulfilled.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E55"
            }
        },
        {
            "id": "52",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Your sex script is your mental map of your partner's sexual preferences and includes both their likes and dislikes.\\n\\nWhen you talk openly about your sex life with your partner, the result is a sexual \"script\" or \"playbook\" that allows your partner to please you more freely. This is scientifically linked to sexual and marital satisfaction.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E57"
            }
        },
        {
            "id": "53",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "Be intentional about talking to your partner about sex, and when you talk, listen intently and store that sexual knowledge in your mind.\\n\\nIn fact, take notes, if you want to! How do you best retain information?\\n\\nWhen in doubt, ask your partner what their preferences are, openly and gently. Not only will this result in more sexual pleasure, but you're emotional connection will also improve.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E57"
            }
        },
        {
            "id": "55",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Rituals are daily, weekly, monthly, and annual rhythms that protect and guide your marriage, even in the midst of chaos.\\n\\nThink of rituals as \"structures\" that make it difficult to go off course on your path toward the good life.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1d1e58"
            }
        },
        {
            "id": "56",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "First things first: have you evaluated your current rituals?\\n\\nSit down with your partner and have a \"rituals audit.\" Map out what your current daily, weekly, monthly, and annual rituals are and if they align with your most significant values in life.\\n\\nAs you evaluate your rituals, go through the process of enhancing, editing, and even deleting certain traditions from your life that don't match up with your marriage and family goals.\\n\\nRemember: because they happen so often, rituals have a truly massive effect over your marriage health.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1d1e58"
            }
        },
        {
            "id": "62",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "This method all starts with rich conversation about your collective visions of The Good Life. Nothing can replace deep, soul-searching discussion about what variables add up to a truly satisfying life for both of you.\\n\\nGoing further, after you have a deep understanding of shared meaning, try to establish small things you can do to march toward your visions together.\\n\\nYour rituals play a big role here, and you should add rituals to your days, weeks, and months that help you establish meaning together.",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E60"
            }
        },
        {
            "id": "61",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Shared meaning is what results when you and your partner have collectively defined \"fulfillment\" and work together to reach both of your life's goals and dreams.\\n\\nIt's the output of The Good Life (the vision) and Rituals (the process of getting there).",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E60"
            }
        },
        {
            "id": "73",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "WHAT IS THIS?",
                "content": "Emotional connection is the bond built by you and your partner and is constructed by your thousands of emotional calls.\\n\\nThink of your connection as the foundation of your marriage, and think of each successful emotional call as a single brick in your foundation. With each brick added, the foundation becomes more secure. With each brick taken away, the foundation becomes less secure.",
                "position": 0,
                "background-color": "#ffffff",
                "text-color": "#1D1E65"
            }
        },
        {
            "id": "74",
            "type": "key-concept-content-blocks",
            "attributes": {
                "subject": "HOW CAN I USE THIS METHOD?",
                "content": "It's helpful to have a weekly emotional connection check-in.\\n\\nIn fact, whenever your emotional connection starts to feel unhealthy, that can serve as a trigger for you to talk to your partner about your connection, how it feels, and why.\\n\\nNo partner has ever gotten into trouble for asking, \"How can I help our emotional connection?\"",
                "position": 1,
                "background-color": "#ffffff",
                "text-color": "#1D1E65"
            }
        }
    ]
}
"""
