/*
 * Sets up a WebRTC peer connection that answers an offer received over a signalling socket, and
 * reports members and streams to a presenter. start stores the chat id and presenter, records the
 * current socket URL, watches for URL changes and calls connect. connect rebuilds the factory and
 * video source, stops the old socket and peer, then builds a new peer, adds the local camera
 * stream and creates a local offer whose SDP text starts the socket client. Socket callbacks
 * update MemberConnectionCollection and hand its result to the presenter. When the server sends an
 * SDP, it is set as the remote offer, and an answer is created, set locally and sent back over the
 * socket.
 */
package com.galvivo.chat.cloud.socket.webrtc.foundation

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.galvivo.chat.cloud.socket.webrtc.CustomPeerConnectionObserver
import com.galvivo.chat.cloud.socket.webrtc.CustomSdpObserver
import com.galvivo.chat.cloud.socket.webrtc.IWebRTCPresenter
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketConnection
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonActiveTranslationsMapper
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationJoinMapper
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationLeaveMapper
import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.core.UUIDJ8
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.webrtc.Camera1Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.IceCandidate
import org.webrtc.Logging
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import timber.log.Timber

/**
 * The socket client is built in init from the stored user token and socket URL, so a missing token
 * makes token!! throw during construction.
 */
class WebRTCSocketPipe @Inject constructor(
    val context: Context,
    val appPreferencesManager: IAppPreferencesManager,
    val userPreferencesManager: IUserPreferencesManager,
    val gson: Gson,
    translationJoinMapper: ServerWebRTCSocketJsonTranslationJoinMapper,
    translationLeaveMapper: ServerWebRTCSocketJsonTranslationLeaveMapper,
    translationActiveTranslationsMapper: ServerWebRTCSocketJsonActiveTranslationsMapper

) {

    /**
     * Rebuilt in createPeer on every call, asking to receive both audio and video.
     */
    private lateinit var sdpConstraints: MediaConstraints
    /**
     * Kept across reconnects, so a camera found once is reused by every later connect.
     */
    private var videoCapturer: VideoCapturer? = null
    private var videoSource: VideoSource? = null
    /**
     * Replaced by a new factory on each connect.
     */
    private lateinit var peerConnectionFactory: PeerConnectionFactory
    /**
     * Null before the first call and after stop or dispose; every SDP and ICE callback goes
     * through it, so callbacks arriving after stop do nothing.
     */
    private var peer: PeerConnection? = null

    /**
     * Always empty here, so the peer is given no STUN or TURN servers.
     */
    private lateinit var iceServers: ArrayList<PeerConnection.IceServer>
    private  var localStream: MediaStream? = null
    private lateinit var sDPOfferFirst: CustomSdpObserver

    private var webrtcUrlSubscription: Disposable? = null
    /**
     * Holds the last socket URL seen, not a user token; the URL listener drops values equal to it.
     */
    private var token : String? = null
    internal var socketClient : WebRTCSocketClient? = null
    /**
     * Each put or remove on this collection returns the list that is passed to
     * presenter.onGetMembers.
     */
    internal var memberConnections : MemberConnectionCollection
    internal  var presenter: IWebRTCPresenter? = null

    init {
        val token = userPreferencesManager.token
        val webRtcSocketUrl = appPreferencesManager.webRtcSocketUrl
        socketClient = WebRTCSocketClient(token!!,webRtcSocketUrl,gson,translationJoinMapper,translationLeaveMapper,translationActiveTranslationsMapper)
        val loggedUserId = userPreferencesManager.loggedUserId
        memberConnections = MemberConnectionCollection(loggedUserId)

    }

    fun observeWebRTCUrl(){
        // A live subscription makes this return early, so repeated start calls do not stack
        // listeners; a disposed one is replaced.
        if(webrtcUrlSubscription != null && webrtcUrlSubscription?.isDisposed == false)
            return
        // Empty URLs and the URL already in use are dropped; any other URL is stored, given to the
        // socket client and triggers a full reconnect. Example: start stores "a", then the
        // listener emits "a" and "b", and only "b" reconnects.
        webrtcUrlSubscription = appPreferencesManager.webRtcSocketUrlListener()
            .filter { newToken ->
                !TextUtils.isEmpty(newToken) && newToken != token
            }
            .subscribe { newUrl ->
                token = newUrl
                socketClient?.socketUrl = newUrl
                this.connect()
            }
    }

    fun start(presenter: IWebRTCPresenter, chatId: Long){
        // Set before connect so the socket client already has the chat id when start runs on it.
        socketClient?.chatId = chatId
        this.presenter  = presenter
        // Seeding the last URL here stops the listener from reconnecting again for the URL already
        // in use.
        token = appPreferencesManager.webRtcSocketUrl
        observeWebRTCUrl()
        connect()
    }

    /**
     * Order matters: init makes a new factory first, stop closes the old peer and socket, and call
     * then builds a fresh peer, stream and offer on the new factory.
     */
    private fun connect(){
        init(context)
        stop()
        call()
    }


    private fun init(context: Context) {
        val initializationOptions = PeerConnectionFactory.InitializationOptions.builder(context)
            .setEnableVideoHwAcceleration(true)
            .setEnableInternalTracer(true)
            .createInitializationOptions()
        PeerConnectionFactory.initialize(initializationOptions)

        val options = PeerConnectionFactory.Options()

        peerConnectionFactory = PeerConnectionFactory(options)
        // LS_NONE turns off WebRTC's native log output.
        Logging.enableLogToDebugOutput(Logging.Severity.LS_NONE)
        // If no camera is found the capturer stays null, and the search is retried on the next
        // connect.
        videoCapturer = if (videoCapturer == null) createVideoCapturer() else videoCapturer
        videoSource = peerConnectionFactory.createVideoSource(videoCapturer)
    }

    private fun call() {
        iceServers = ArrayList()
        createPeer(iceServers)
        createLocalMediaStream()
        socketAuthLocalSDP()
    }

    /**
     * Closes the socket and peer but keeps the local stream, members and URL subscription, so a
     * later connect can rebuild everything.
     */
    fun stop(){

        socketClient?.stop()
        peer?.close()
        peer = null
    }

    /**
     * Unlike stop, this also stops watching the socket URL, clears all members, drops the local
     * stream and releases the native peer instead of only closing it.
     */
    fun dispose(){

        socketClient?.stop()
        // Once disposed, a later observeWebRTCUrl call subscribes again.
        if (webrtcUrlSubscription != null && !webrtcUrlSubscription!!.isDisposed)
            webrtcUrlSubscription?.dispose()
        localStream = null
        memberConnections.clear()
        peer?.dispose()
        peer = null
    }

    private fun createPeer(iceServers: ArrayList<PeerConnection.IceServer>) {
        sdpConstraints = MediaConstraints()
        sdpConstraints.mandatory?.add(
            MediaConstraints.KeyValuePair(
                "offerToReceiveAudio",
                "true"
            )
        )
        sdpConstraints.mandatory?.add(
            MediaConstraints.KeyValuePair(
                "offerToReceiveVideo",
                "true"
            )
        )
        // Each ICE candidate this peer gathers is passed to onIceCandidateReceived, which adds it
        // back to the same peer.
        peer = peerConnectionFactory.createPeerConnection(iceServers,sdpConstraints,object : CustomPeerConnectionObserver("remotePeerCreation"){
            override fun onIceCandidate(iceCandidate: IceCandidate) {
                super.onIceCandidate(iceCandidate)
                onIceCandidateReceived(iceCandidate)
            }
            override fun onAddStream(mediaStream: MediaStream) {
                super.onAddStream(mediaStream)
                val videoTracks = mediaStream.videoTracks
                // Streams without video tracks are skipped, so the collection is not updated for
                // them.
                if (videoTracks.size > 0) {
                    presenter?.onGetMembers(memberConnections.putStream(mediaStream))
                }
            }

            override fun onRemoveStream(mediaStream: MediaStream) {
                super.onRemoveStream(mediaStream)
                // The peer connection owns the remote stream and releases it after this callback.
                val label = mediaStream.label()
                // Removal is keyed by the stream's label.
                presenter?.onGetMembers(memberConnections.removeStream(label))
            }
        })
    }

    private fun createLocalMediaStream() {
        // Random UUIDs give the track and the stream new ids on every connect.
        val localVideoTrack = peerConnectionFactory.createVideoTrack(
            UUIDJ8.randomUUID().toString(), videoSource)

        localStream = peerConnectionFactory.createLocalMediaStream(UUIDJ8.randomUUID().toString())
        localStream?.addTrack(localVideoTrack)

        // The presenter gets the capturer and local stream only when both exist; otherwise an
        // error is logged, yet the stream is still added to the peer.
        localStream?.let { stream->
            videoCapturer?.let { capturer->
                presenter?.onGetCapturer(capturer)
                presenter?.onGetMembers(memberConnections.onAddLocalStream(stream))
            }?: run{
                Timber.e("WebRTC error")
            }
        } ?: run{
            Timber.e("WebRTC error")
        }
        // Adding the stream before createOffer puts the local video into the offer.
        peer?.addStream(localStream)
    }


    /**
     * The local offer is not set as the local description; only its SDP text goes to
     * socketClient.start, and the peer later answers the offer that arrives from the server.
     */
    private fun socketAuthLocalSDP() {
        sDPOfferFirst = object : CustomSdpObserver("localCreateOffer") {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                socketClient?.start(sessionDescription.description,object : WebRTCSocketCallback{
                    override fun onGetMembers(members: List<WebRTCSocketConnection>) {
                        Log.d("onGetMembers:::",members.toString())
                        // Empty member lists leave the collection and presenter untouched.
                        if(members.size > 0){
                            presenter?.onGetMembers(memberConnections.putConnections(members))
                        }
                    }

                    override fun onJoinMember(connection: WebRTCSocketConnection) {
                        Log.d("onJoinMember:::",connection.toString())
                        presenter?.onGetMembers(memberConnections.putConnection(connection))
                    }

                    override fun onLeaveMember(connectionId: Long) {
                        Log.d("onJoinMember:::",connectionId.toString())
                        presenter?.onGetMembers(memberConnections.removeConnection(connectionId))
                    }

                    override fun onGetSDP(sdp: String) {
                        Log.d("onGetSDP:::",sdp)
                        // The server's SDP is always treated as an offer, starting the remote
                        // description and answer chain.
                        val offer = SessionDescription(SessionDescription.Type.OFFER, sdp)
                        Log.d("sessionDescription",offer.description.toString())
                        setRemoteSDPOffer(offer)
                    }

                })
            }
        }
        peer?.createOffer(sDPOfferFirst, MediaConstraints())
    }

    private fun setRemoteSDPOffer(offer: SessionDescription) {

        // The answer is created only in SDPOffer.onSetSuccess, after the remote offer has been
        // applied.
        peer?.setRemoteDescription(SDPOffer("offer"), offer)
    }

    /**
     * Inner class, so it reads the outer peer and socketClient at the moment the remote
     * description succeeds.
     */
    inner class SDPOffer(logTag: String) : CustomSdpObserver(logTag){
        override fun onSetSuccess() {
            super.onSetSuccess()
            val sdpOfferConstraints = MediaConstraints()
            sdpOfferConstraints.mandatory.add(
                MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true")
            )
            sdpOfferConstraints.mandatory.add(
                MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true")
            )
            // socketClient!! throws if the client is null; if stop has already cleared peer, no
            // answer is created.
            peer?.createAnswer(SDPAnswer("answer",peer,socketClient!!), sdpOfferConstraints)
        }
    }


    /**
     * Uses the peer and socket captured when the answer was requested, not the outer fields at
     * callback time.
     */
    inner class SDPAnswer(logTag: String,
                          val peer: PeerConnection?,
                          val socket: WebRTCSocketClient) : CustomSdpObserver(logTag){
        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            super.onCreateSuccess(sessionDescription)
            // The answer is set locally and its SDP text sent over the socket straight away,
            // without waiting for setLocalDescription to succeed.
            peer?.setLocalDescription(
                CustomSdpObserver("setLocalDescription"),
                sessionDescription);
            socket.sendAnswer(sessionDescription.description);

        }
    }

    private fun createVideoCapturer(): VideoCapturer? {
       // Uses the Camera1 API; false asks the enumerator not to capture to a texture.
       return createCameraCapturer(Camera1Enumerator(false))
    }

    /**
     * Two passes: first any front-facing device that yields a capturer, then any other device;
     * null if none yields one. Example: devices [back0, front1] return front1 even though it is
     * listed second.
     */
    private fun createCameraCapturer(enumerator: CameraEnumerator): VideoCapturer? {
        val deviceNames = enumerator.deviceNames

        // First, try to find front facing camera
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                val videoCapturer: VideoCapturer? = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }

        // Front facing camera not found, try something else
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                val videoCapturer: VideoCapturer? = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        return null
    }

    /**
     * Called from the peer observer with candidates this peer gathered; nothing happens while peer
     * is null.
     */
    fun onIceCandidateReceived(iceCandidate: IceCandidate) {
        peer?.addIceCandidate(iceCandidate)
    }

    /**
     * Stops only the socket; the peer, streams and URL subscription stay as they are.
     */
    fun closeSocket() {
        socketClient?.stop()
    }
}
