/*
 * Declares ProfileMention, a class with no properties or methods.
 */
package com.galvivo.chat.domain.model

class ProfileMention {
}
