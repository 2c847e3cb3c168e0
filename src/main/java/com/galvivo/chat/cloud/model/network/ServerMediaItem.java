/*
 * Empty media item type; Gson discards whatever fields its JSON object carries.
 */
package com.galvivo.chat.cloud.model.network;

public class ServerMediaItem
{
}
