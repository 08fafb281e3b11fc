package com.cyletix.lasting.message.models

import app.chat.cell.ChatCell

/**
 * The row shown above a conversation that holds only coaching messages; it carries no data.
 */
class PlaceholderMessageCell : ChatCell()
