/*
 * Merges remote media streams and connections reported by the socket into one member list, and
 * either may arrive first. Streams are cached by label in streamMap, so a later connection with
 * that stream id picks up its stream. Connections belonging to userId itself are skipped. Each
 * mutator returns a fresh snapshot, with the local stream first if one is set.
 */
package com.galvivo.chat.cloud.socket.webrtc.foundation

import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketConnection
import org.webrtc.MediaStream

class MemberConnectionCollection constructor(val userId: Long?) {

    /**
     * Remote streams keyed by label. They are kept across putConnections and removeConnection, so
     * re-added connections regain their stream.
     */
    private val streamMap: MutableMap<String, MediaStream> = HashMap()
    private val memberList = ArrayList<WebRtcMemberConnection>()
    private var localStream: WebRtcMemberConnection? = null
    private val mapConnection: (WebRTCSocketConnection) -> WebRtcMemberConnection = { conn ->
        val member = WebRtcMemberConnection(conn.streamId, conn.profile, null, conn.id)

        if (conn.streamId != null && streamMap.containsKey(conn.streamId)) {
            member.stream = streamMap.get(conn.streamId)
        }
        member
    }

    fun putStream(stream: MediaStream): List<WebRtcMemberConnection> {
        val s = stream.label()
        streamMap[s] = stream
        // A stream with no matching member becomes a placeholder with no profile and no connection
        // id.
        if (!replaceStream(stream)) {
            memberList.add(WebRtcMemberConnection(stream.label(), null, stream, null))
        }
        return retMembers()
    }

    private fun replaceStream(stream: MediaStream): Boolean {
        val firstOrNull = memberList.firstOrNull { v -> v.streamId == stream.label() }
        firstOrNull?.stream = stream
        return firstOrNull != null
    }

    fun putConnections(connections: List<WebRTCSocketConnection>): List<WebRtcMemberConnection> {
        // This replaces the whole list, placeholders included, and mapConnection reattaches any
        // streams still cached.
        memberList.clear()
        memberList.addAll(connections
                .filter { conn -> userId != conn.profile.userId() }
                .map(mapConnection))
        return retMembers()
    }

    fun removeStream(streamId: String): List<WebRtcMemberConnection> {
        streamMap.remove(streamId)
        memberList.removeAll { member ->
            member.streamId == streamId
        }
        return retMembers()
    }

    fun removeConnection(connectionId: Long): List<WebRtcMemberConnection> {
        memberList.removeAll { member ->
            member.connectionId == connectionId
        }
        return retMembers()
    }

    fun putConnection(connection: WebRTCSocketConnection): List<WebRtcMemberConnection> {
        // Example: stream "a" arrives first as a placeholder. Connection 7 with stream id "a" then
        // removes that placeholder and adds the member (a, profile, cached stream, 7).
        if (userId != connection.profile.userId()) {
            memberList.removeAll { member ->
                member.connectionId == null && member.streamId == connection.streamId
            }
            memberList.add(mapConnection(connection))
        }
        return retMembers()
    }

    /**
     * Copies the list so callers never see later mutations, and puts the local stream at index 0.
     */
    private fun retMembers(): ArrayList<WebRtcMemberConnection> {
        val membersToRender = ArrayList<WebRtcMemberConnection>(memberList)
        localStream?.let { member ->
            membersToRender.add(0, member)
        }
        return membersToRender
    }

    /**
     * Disposes only the cached remote streams; neither this method nor clear resets localStream.
     */
    fun dispose() {
        streamMap.forEach { entry ->
            entry.value.dispose()
        }
        clear()
    }

    fun clear() {
        streamMap.clear()
        memberList.clear()
    }

    fun onAddLocalStream(localStream: MediaStream): List<WebRtcMemberConnection> {
        this.localStream = WebRtcMemberConnection(null, null, localStream, null)
        return retMembers()
    }
}
