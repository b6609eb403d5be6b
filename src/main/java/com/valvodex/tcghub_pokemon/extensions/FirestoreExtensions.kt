/*
 * Builds Firestore references under users/{userId}: the user document, its collection
 * subcollection, single card documents, and delta queries over the collection, decks, followers
 * and followings subcollections. Each delta query keeps only documents whose updated field is
 * greater than latestSync. The success helpers start a get() and pass only a successful snapshot
 * to the lambda. Failures get no callback here, and each helper returns the Task so callers can
 * attach more listeners.
 */
package com.valvodex.tcghub_pokemon.extensions

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

fun FirebaseFirestore.user(userId: String) = this.collection("users").document(userId)

fun FirebaseFirestore.cardCollection(userId: String) = this.collection("users").document(userId).collection("collection")

fun FirebaseFirestore.card(userId: String, cardId: String) = this.collection("users").document(userId).collection("collection").document(cardId)

/**
 * The comparison is strict, so a document whose updated equals latestSync is left out.
 */
fun FirebaseFirestore.cardCollection(userId: String, latestSync: Int) =
    this.cardCollection(userId)
        .whereGreaterThan("updated", latestSync)

fun FirebaseFirestore.deck(userId: String, latestSync: Int) =
    this.collection("users").document(userId).collection("decks")
        .whereGreaterThan("updated", latestSync)

fun FirebaseFirestore.followers(userId: String, latestSync: Int) =
    this.collection("users").document(userId).collection("followers")
        .whereGreaterThan("updated", latestSync)

fun FirebaseFirestore.following(userId: String, latestSync: Int) =
    this.collection("users").document(userId).collection("followings")
        .whereGreaterThan("updated", latestSync)

/**
 * Without an executor, the listener runs on the main thread, and only after the fetch succeeds.
 */
fun CollectionReference.success(onSuccess: (QuerySnapshot) -> Unit) =
    this.get().addOnSuccessListener(object: OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(documentSnapshot: QuerySnapshot) {
            onSuccess(documentSnapshot)
        }
    })

fun DocumentReference.success(onSuccess: (DocumentSnapshot) -> Unit) =
    this.get().addOnSuccessListener(object: OnSuccessListener<DocumentSnapshot> {
        override fun onSuccess(documentSnapshot: DocumentSnapshot) {
            onSuccess(documentSnapshot)
        }
    })

fun Query.success(onSuccess: (QuerySnapshot) -> Unit) =
    this.get().addOnSuccessListener(object: OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(documentSnapshot: QuerySnapshot) {
            onSuccess(documentSnapshot)
        }
    })
