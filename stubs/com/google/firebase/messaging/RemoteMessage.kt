// Stand-in for Firebase Cloud Messaging (Google's servers are not reachable here): a received push
// message, holding its data payload.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
