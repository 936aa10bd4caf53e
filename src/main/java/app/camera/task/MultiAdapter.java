/*
 * Routes many unrelated callback interfaces through one class: the kind chosen at construction
 * picks the branch that shared methods such as a, s, onCamerasUpdated, equals and toString run,
 * and target holds the object each branch casts to and delegates to. Image-reader calls forward to
 * a wrapped reader and wrap each acquired image with its size and info, channel calls forward to a
 * messenger, and latch kinds count down when an operation finishes. The larger routines check
 * whether a feature suits the bound use cases, resolve an optional feature list by trying
 * inclusions recursively, apply a camera-list update with rollback, and dispatch accessibility
 * messages by type. Each kind must be paired with a target of the type its methods cast to, or a
 * ClassCastException follows.
 */
package app.camera.task;

import A.a_2;

import A2.D_2;

import F.K0_2;
import F.O_2;
import F.V_2;
import F.a0_2;
import F.h0_2;
import F.i0_2;
import F.l0;
import F.r0_2;
import F.s_2;
import F.z0_2;

import F1.C_2;
import F1.G4;
import F1.T_2;
import F1.Y_2;

import L.K_2;
import L.Q0;
import L.j0_2;
import L.k0_2;

import android.graphics.Rect;
import android.media.Image;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.accessibility.AccessibilityEvent;

import androidx.camera.core.Logger;
import androidx.profileinstaller.ProfileInstallReceiver;

import io.flutter.view.p_2;
import io.flutter.view.v_2;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import q.F_2;

import z.d0_2;

/**
 * Adapter shared by several callbacks; {@code kind} selects which behaviour an instance provides
 * and {@code target} holds the object it delegates to.
 */
public final class MultiAdapter implements v_2, h0_2, Q.c_2, G0.d_2, P2.d_2, P2.f_2, j0_2, K1.g_2, K1.f_2, K1.d_2, P2.b_2 {
   /**
    * Fixed at construction. The switch-based callbacks and equals, hashCode and toString read it
    * to choose a behaviour, so it must match the type stored in target.
    */
   public final int kind;

   /**
    * Not final and may be null: the boolean constructor never sets it. Every delegating method
    * casts it to the type its kind expects.
    */
   public Object target;

   public MultiAdapter(int kind) {
      this.kind = kind;
      // Kind 23 starts with a latch of count one, which the first countDown branch reached by a, r
      // or onFailure releases. Kind 27 and every other kind given to this constructor get a fresh
      // object of the shown types.
      switch(kind) {
         case 23:
            this.target = new CountDownLatch(1);
            return;
         case 27:
            this.target = new androidx.lifecycle.y_2();
            return;
         default:
            this.target = new E3.e();
      }
   }

   /**
    * The boolean is never read. Because target stays null, any delegating method fails until
    * target is assigned.
    */
   public MultiAdapter(int kind, boolean unused) {
      this.kind = kind;
   }

   public MultiAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 10 wraps an F.h built from these three values. Its equals, hashCode and toString then
    * delegate to that F.h, so two such adapters with equal values compare equal.
    */
   public MultiAdapter(Size size, Rect cropRect, int rotation) {
      this.kind = 10;
      this.target = new F.h(size, cropRect, rotation);
   }

   private final void ignoreError(Throwable error) {
   }

   /**
    * A null image returns null, so an empty acquire result passes straight through. Otherwise the
    * size comes from the image itself, and the info wraps a Z.h made from the static Q0.b bundle
    * and the value of image.n().c().
    */
   public static z0_2 wrapImage(i0_2 image) {
      if(image == null) {
         return null;
      } else {
         Q0 tagBundle = Q0.b;
         Size size = new Size(image.getWidth(), image.getHeight());
         R.b_2 imageInfo = new R.b_2(new Z.h(null, tagBundle, image.n().c()));
         return new z0_2(image, size, imageInfo);
      }
   }

   /** Returns why the feature cannot be used with the given use cases, or null when it can. */
   public static J.e getUnsupportedReason(G.a_2 feature, List useCases) {
      // Four separate scans over the use cases, each stopping at its first match. An empty list
      // leaves all four false, so every case below reports a reason, except a stabilization mode
      // other than PREVIEW or ON.
      boolean hasImageCapture = false;
      if(!useCases.isEmpty()) {
         for(K0_2 useCase : (List<K0_2>)useCases) {
            if(useCase instanceof a0_2) {
               hasImageCapture = true;
               break;
            }
         }
      }

      boolean hasPreviewOrVideo = false;
      if(!useCases.isEmpty()) {
         for(K0_2 useCase : (List<K0_2>)useCases) {
            // The Y_2.c test here is also the only test behind hasVideoCapture below, so a use
            // case that passes it counts for both flags.
            if(useCase instanceof r0_2 || Y_2.c(useCase)) {
               hasPreviewOrVideo = true;
               break;
            }
         }
      }

      boolean hasPreviewVideoOrAnalysis = false;
      if(!useCases.isEmpty()) {
         for(K0_2 useCase : (List<K0_2>)useCases) {
            // This adds O_2 to the previous test, so FPS range and preview stabilization also
            // accept a list whose only match is an O_2.
            if(useCase instanceof r0_2 || useCase instanceof O_2 || Y_2.c(useCase)) {
               hasPreviewVideoOrAnalysis = true;
               break;
            }
         }
      }

      boolean hasVideoCapture = false;
      if(!useCases.isEmpty()) {
         for(K0_2 useCase : (List<K0_2>)useCases) {
            if(Y_2.c(useCase)) {
               hasVideoCapture = true;
               break;
            }
         }
      }

      // Each branch first builds text naming the use cases the feature needs, then clears it if a
      // matching use case is present. Example: FPS_RANGE with only an a0_2 in the list keeps the
      // three-name text and returns a J.e carrying it and the feature.
      String reason;
      switch(feature.a()) {
         case IMAGE_FORMAT:
            reason = H.g_2.IMAGE_CAPTURE.toString();
            if(hasImageCapture) {
               reason = null;
            }
            break;
         case DYNAMIC_RANGE:
            reason = H.g_2.PREVIEW + " or " + H.g_2.VIDEO_CAPTURE;
            if(hasPreviewOrVideo) {
               reason = null;
            }
            break;
         case FPS_RANGE:
            reason = H.g_2.PREVIEW + " or " + H.g_2.VIDEO_CAPTURE + " or " + H.g_2.IMAGE_ANALYSIS;
            if(hasPreviewVideoOrAnalysis) {
               reason = null;
            }
            break;
         case VIDEO_STABILIZATION:
            // The outcome depends on the stabilization mode. PREVIEW needs the same use cases as
            // FPS range, ON needs video capture, and any other mode never yields a reason.
            switch(((I.f_2)feature).a) {
               case PREVIEW:
                  reason = H.g_2.PREVIEW + " or " + H.g_2.VIDEO_CAPTURE + " or " + H.g_2.IMAGE_ANALYSIS;
                  if(hasPreviewVideoOrAnalysis) {
                     reason = null;
                  }
                  break;
               case ON:
                  reason = H.g_2.VIDEO_CAPTURE.toString();
                  if(hasVideoCapture) {
                     reason = null;
                  }
                  break;
               default:
                  reason = null;
                  break;
            }
            break;
         case RECORDING_QUALITY:
            reason = H.g_2.VIDEO_CAPTURE.toString();
            if(hasVideoCapture) {
               reason = null;
            }
            break;
         default:
            // Thrown for any feature type outside the five handled, which keeps the switch
            // exhaustive.
            throw new NoWhenBranchMatchedException();
      }

      // A null result means the feature can be used with these use cases.
      if(reason != null) {
         return new J.e(reason, feature);
      }

      return null;
   }

   @Override
   public i0_2 acquireLatestImage() {
      // Callers get the wrapped image type with size and info attached. A null acquire stays null.
      return wrapImage(((F.c_2)this.target).acquireLatestImage());
   }

   @Override
   public i0_2 p() {
      return wrapImage(((F.c_2)this.target).p());
   }

   /**
    * Same as h with a null task queue.
    */
   @Override
   public void b(String channel, P2.d_2 handler) {
      ((H2.i_2)this.target).h(channel, handler, null);
   }

   @Override
   public void close() {
      ((F.c_2)this.target).close();
   }

   @Override
   public boolean equals(Object other) {
      switch(this.kind) {
         case 10:
            // The other object must also be a MultiAdapter. Only its target is compared with this
            // F.h, whatever the other adapter's kind.
            return other instanceof MultiAdapter && ((F.h)this.target).equals(((MultiAdapter)other).target);
         default:
            return super.equals(other);
      }
   }

   @Override
   public ByteBuffer q() {
      // This accessor and the stride accessors below require target to be an
      // android.media.Image.Plane.
      return ((Image.Plane)this.target).getBuffer();
   }

   @Override
   public int l() {
      return ((F.c_2)this.target).l();
   }

   @Override
   public int getHeight() {
      return ((F.c_2)this.target).getHeight();
   }

   @Override
   public int o() {
      return ((F.c_2)this.target).o();
   }

   @Override
   public int k() {
      return ((Image.Plane)this.target).getPixelStride();
   }

   @Override
   public int g() {
      return ((Image.Plane)this.target).getRowStride();
   }

   @Override
   public Surface getSurface() {
      return ((F.c_2)this.target).getSurface();
   }

   @Override
   public int getWidth() {
      return ((F.c_2)this.target).getWidth();
   }

   @Override
   public void h(String channel, P2.d_2 handler, q1.g_2 taskQueue) {
      ((H2.i_2)this.target).h(channel, handler, taskQueue);
   }

   @Override
   public int hashCode() {
      // Matches equals: kind 10 hashes its F.h target, and every other kind uses identity.
      switch(this.kind) {
         case 10:
            return ((F.h)this.target).hashCode();
         default:
            return super.hashCode();
      }
   }

   @Override
   public void j(L.i0_2 listener, Executor executor) {
      // The listener is wrapped in an F.w_2 of kind 3 that also holds this adapter. It is then
      // registered on the target with the same executor.
      F.w_2 wrappedListener = new F.w_2(3, this, listener);
      ((F.c_2)this.target).j(wrappedListener, executor);
   }

   /** Receives new values from an observable; kind 25 applies a camera presence update. */
   public void onCamerasUpdated(Object value) {
      // Kind 25 treats the value as a camera list and applies it to the provider in target. Every
      // other kind forwards the value unchanged.
      switch(this.kind) {
         case 25: {
            Iterable cameras = (List)value;
            // The update runs only while the provider's l flag is set and its f, g and i fields
            // are all non-null. Otherwise the value is dropped without logging.
            if(((K_2)this.target).l.get()) {
               K_2 provider = (K_2)this.target;
               q.e factory = provider.f;
               if(factory != null) {
                  L.O_2 repository = provider.g;
                  if(repository != null) {
                     D_2 validator = provider.i;
                     if(validator != null) {
                        List cameraIds;
                        // A null list counts as no cameras and is mapped to an empty id list.
                        if(cameras != null) {
                           ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cameras, 10));
                           cameraIds = ids;
                           for(s_2 camera : (Iterable<s_2>)cameras) {
                              ids.add(camera.a());
                           }
                        } else {
                           cameraIds = CollectionsKt.emptyList();
                        }
                        // Pre-check: works out which known cameras the factory would no longer
                        // report and lets the validator veto the update. If this check throws, the
                        // update goes ahead as a full update.
                        try {
                           Object knownCameras = ((K_2)this.target).k;
                           Iterable availableIds;
                           // While the factory's j flag is set, no camera counts as available, so
                           // every known camera is treated as removed.
                           if(factory.j.get()) {
                              availableIds = CollectionsKt.emptyList();
                           } else {
                              availableIds = CollectionsKt.toList(factory.a(cameraIds));
                           }
                           ArrayList availableCameras = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableIds, 10));
                           for(String id : (Iterable<String>)availableIds) {
                              Intrinsics.checkNotNull(id);
                              availableCameras.add(C_2.a(id, null, null));
                           }
                           // Example: known {A,B} and available {A} give removed {B}. The
                           // validator then decides from the repository's c() value and that set
                           // whether to abort.
                           Set removedCameras = SetsKt.minus(CollectionsKt.toSet((Iterable)knownCameras), CollectionsKt.toSet(availableCameras));
                           if(!removedCameras.isEmpty() && validator.c(repository.c(), removedCameras)) {
                              Logger.w("CameraPresencePrvdr", "Camera removal update invalid. Aborting.");
                              return;
                           }
                        } catch(Exception e) {
                           Logger.w("CameraPresencePrvdr",
                                 "Failed to interrogate camera factory. Falling back to full update.", e);
                        }
                        // If the factory update throws, the method stops here and the stored list
                        // and listeners stay unchanged.
                        try {
                           factory.d(cameraIds);
                        } catch(Exception e) {
                           Logger.w("CameraPresencePrvdr",
                                 "CameraFactory failed to update. The camera list may be stale until the next update.", e);
                           return;
                        }
                        // The new list is what the factory reports after the update, not the
                        // incoming ids. Any filtering the factory does therefore decides which
                        // cameras are kept.
                        Iterable updatedIds = factory.b();
                        ArrayList updatedCameras = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updatedIds, 10));
                        for(String id : (Iterable<String>)updatedIds) {
                           Intrinsics.checkNotNull(id);
                           updatedCameras.add(C_2.a(id, null, null));
                        }
                        // Nothing further happens when the reported list already equals the stored
                        // one.
                        if(!updatedCameras.equals(((K_2)this.target).k)) {
                           K_2 owner = (K_2)this.target;
                           Iterable previousCameras = CollectionsKt.toList((Iterable)owner.k);
                           if(!updatedCameras.equals(previousCameras)) {
                              // Under the owner's d lock, any pending retry is cancelled without
                              // interrupting it and cleared, because a newer list replaces what it
                              // would fetch.
                              synchronized(owner.d) {
                                 if(owner.e != null) {
                                    Logger.d("CameraPresencePrvdr", "Camera list updated. Cancelling any pending retries.");
                                    Future pendingRetry = owner.e;
                                    Intrinsics.checkNotNull(pendingRetry);
                                    pendingRetry.cancel(false);
                                    owner.e = null;
                                 }
                              }
                              // Example: previous [A,B] and updated [B,C] give added {C} and
                              // removed {A}.
                              Set previousSet = CollectionsKt.toSet(previousCameras);
                              Set updatedSet = CollectionsKt.toSet(updatedCameras);
                              Set addedSet = SetsKt.minus(updatedSet, previousSet);
                              Set removedSet = SetsKt.minus(previousSet, updatedSet);
                              // Holds each component notified so far, in order, so a failure rolls
                              // back exactly those and no others.
                              ArrayList notified = new ArrayList<>();
                              ArrayList updatedIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updatedCameras, 10));
                              for(s_2 camera : (ArrayList<s_2>)updatedCameras) {
                                 updatedIdList.add(camera.a());
                              }
                              try {
                                 // Forward order: c for each removed id, then the repository, then
                                 // every dependent listener, then the stored list, then a for each
                                 // added id, and last b with both sets.
                                 Iterator removedIterator = removedSet.iterator();
                                 while(removedIterator.hasNext()) {
                                    owner.c(((s_2)removedIterator.next()).a());
                                 }
                                 L.O_2 currentRepository = owner.g;
                                 if(currentRepository != null) {
                                    Logger.d("CameraPresencePrvdr", "Updating CameraRepository...");
                                    currentRepository.a(updatedIdList);
                                    notified.add(currentRepository);
                                    Logger.d("CameraPresencePrvdr", "CameraRepository updated successfully.");
                                 }
                                 if(!owner.m.isEmpty()) {
                                    Logger.d("CameraPresencePrvdr", "Updating " + owner.m.size() + " dependent listeners...");
                                    for(k0_2 listener : (CopyOnWriteArrayList<k0_2>)owner.m) {
                                       listener.a(updatedIdList);
                                       notified.add(listener);
                                    }
                                 }
                                 // The stored list is replaced only after the repository and all
                                 // listeners have accepted the new ids.
                                 owner.k = updatedCameras;
                                 Iterator addedIterator = addedSet.iterator();
                                 while(addedIterator.hasNext()) {
                                    owner.a(((s_2)addedIterator.next()).a());
                                 }
                                 owner.b(addedSet, removedSet);
                              } catch(Exception e) {
                                 // Any exception in the forward steps restores the previous ids
                                 // built below.
                                 Logger.e("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", e);
                                 ArrayList previousIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previousCameras, 10));
                                 for(s_2 camera : (Iterable<s_2>)previousCameras) {
                                    previousIds.add(camera.a());
                                 }
                                 // Roll back the notified listeners in reverse order
                                 Iterator reversed = CollectionsKt.asReversed(notified).iterator();
                                 while(reversed.hasNext()) {
                                    k0_2 listener = (k0_2)reversed.next();
                                    // A failed rollback is logged and skipped, so the remaining
                                    // listeners still receive the previous ids.
                                    try {
                                       listener.a(previousIds);
                                    } catch(Exception rollbackError) {
                                       Logger.e("CameraPresencePrvdr", "Failed to rollback listener: " + listener, rollbackError);
                                    }
                                 }
                                 // The stored list is restored, removed cameras are added back and
                                 // added cameras removed again, the inverse of the forward steps.
                                 owner.k = previousCameras;
                                 Iterator restoreIterator = removedSet.iterator();
                                 while(restoreIterator.hasNext()) {
                                    owner.a(((s_2)restoreIterator.next()).a());
                                 }
                                 Iterator revertIterator = addedSet.iterator();
                                 while(revertIterator.hasNext()) {
                                    owner.c(((s_2)revertIterator.next()).a());
                                 }
                                 // Returns after rollback without calling owner.b.
                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
            return;
         }
         // Other kinds pass the value to the Consumer held in target.
         default:
            ((androidx.core.util.Consumer)this.target).accept(value);
      }
   }

   @Override
   public void a(Object result) {
      // Kinds 8 and 9 do nothing on success; their cleanup runs only in s. Kind 11 runs its
      // target. Kind 22 reads a nested adapter's target and calls k() on its a field. Every other
      // kind releases its latch.
      switch(this.kind) {
         case 8:
            return;
         case 9:
            return;
         case 11:
            ((V.h)this.target).run();
            return;
         case 22:
            ((K1.k_2)((MultiAdapter)this.target).target).a.k();
            return;
         default:
            ((CountDownLatch)this.target).countDown();
      }
   }

   @Override
   public void s(Throwable error) throws Exception {
      // On failure, kind 8 closes the image it holds and kind 9 closes its target. Other kinds
      // ignore the error.
      switch(this.kind) {
         case 8:
            ((i0_2)this.target).close();
            return;
         case 9:
            ((V_2)this.target).close();
            return;
         default:
      }
   }

   @Override
   public void f(ByteBuffer buffer, H2.f_2 reply) {
      // The getClass calls throw NullPointerException when the codec instance or target is null,
      // before and after the buffer is passed to P2.x_2.c.
      P2.x_2.b.getClass();
      P2.x_2.c(buffer);
      ((H2.b_2)this.target).getClass();
   }

   @Override
   public q1.g_2 m(P2.k_2 options) {
      return ((H2.i_2)this.target).m(options);
   }

   /** Tries feature combinations by priority, first including the feature at index, then without it. */
   public J.f_2 resolveFeaturesByPriority(l0 config, ArrayList features, int index, List selected) {
      // Base case: every feature has been decided. The selected ones are joined with the config's
      // required set g, and that union is validated.
      if(index >= features.size()) {
         Set resolved = SetsKt.plus((Set)config.g, selected);
         Logger.d("DefaultFeatureGroupResolver",
               "getFeatureListResolvedByPriority: features = " + resolved + ", useCases = " + (List)config.e_2);
         ArrayList types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolved, 10));
         Iterator iterator = resolved.iterator();
         while(iterator.hasNext()) {
            types.add(((G.a_2)iterator.next()).a());
         }
         // Any union with two features of the same type ends the search with J.c_2.a. The support
         // checks below run only when every type appears once.
         Iterator typeIterator = CollectionsKt.distinct(types).iterator();
         ArrayList sameType;
         do {
            if(!typeIterator.hasNext()) {
               H.c_2 group = new H.c_2(resolved);
               L.D_2 cameraInfo = (L.D_2)this.target;
               Iterator featureIterator = resolved.iterator();
               G.a_2 feature;
               // Each feature must report itself supported for this config and camera info. The
               // first one that does not is logged and gives J.c_2.a.
               do {
                  if(!featureIterator.hasNext()) {
                     try {
                        // The whole group is checked last. An IllegalArgumentException or R.d_2
                        // counts as unsupported and returns J.c_2.a instead of propagating.
                        T_2.a(cameraInfo, config, group);
                     } catch(IllegalArgumentException | R.d_2 e) {
                        Logger.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                        return J.c_2.a;
                     }
                     return new J.b_2(new H.c_2(resolved));
                  }
                  feature = (G.a_2)featureIterator.next();
               } while(feature.b(config, cameraInfo));
               Logger.d("CameraInfoInternal", feature + " is not supported.");
               break;
            }
            I.b_2 type = (I.b_2)typeIterator.next();
            sameType = new ArrayList<>();
            Iterator candidateIterator = resolved.iterator();
            while(candidateIterator.hasNext()) {
               Object candidate = candidateIterator.next();
               if(((G.a_2)candidate).a() == type) {
                  sameType.add(candidate);
               }
            }
         } while(sameType.size() <= 1);
         // Reached when two features share a type or a feature is not supported
         return J.c_2.a;
      }
      // Recursive step: the feature at index is included first and left out only if that branch
      // fails. Example with [X, Y]: the sets {X,Y}, {X}, {Y} and {} are tried in that order and
      // the first J.b_2 wins, so earlier features have priority, at the cost of up to 2^n checks.
      int next = index + 1;
      J.f_2 result = resolveFeaturesByPriority(config, features, next, CollectionsKt.plus((List)selected, features.get(index)));
      if(result instanceof J.b_2) {
         return result;
      }
      return resolveFeaturesByPriority(config, features, next, selected);
   }

   /** Receives errors from an observable; kind 25 triggers a camera presence refresh. */
   public void onSourceError(Throwable error) {
      // Kind 25 acts only while the provider's l flag is set. It logs, then passes an A2.l_2 of
      // kind 22 wrapping h to G4.a when h is present. Other kinds only log.
      switch(this.kind) {
         case 25: {
            K_2 provider = (K_2)this.target;
            if(provider.l.get()) {
               Logger.e("CameraPresencePrvdr",
                     "Error from source camera presence observable. Triggering refresh.", error);
               F_2 handler = provider.h;
               if(handler != null) {
                  G4.a(new A2.l_2(22, handler));
               }
            }
            return;
         }
         default:
            Logger.e("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
      }
   }

   public void unregister(d0_2 request) {
      // A request whose b flag is set is left in place. Removal holds the lock of the owner's U
      // list.
      if(!request.b) {
         B0.l_2 owner = (B0.l_2)this.target;
         synchronized((ArrayList)owner.U) {
            ((ArrayList)owner.U).remove(request);
         }
      }
   }

   @Override
   public void d(String channel, ByteBuffer message) {
      ((H2.i_2)this.target).u(channel, message, null);
   }

   @Override
   public void u(String channel, ByteBuffer message, P2.e callback) {
      ((H2.i_2)this.target).u(channel, message, callback);
   }

   @Override
   public void n(Object message, a_2 reply) {
      B0.g_2 channel = (B0.g_2)this.target;
      // With no handler in channel.V, the message is acknowledged with null and nothing else
      // happens.
      if((io.flutter.view.a_2)channel.V == null) {
         reply.g(null);
         return;
      }
      HashMap map = (HashMap)message;
      String type = (String)map.get("type");
      HashMap data = (HashMap)map.get("data");
      // The tooltip and announce cases read message from data, so data must be present for them.
      // An unknown type skips to the acknowledgement.
      switch(type) {
         case "tooltip": {
            String text = (String)data.get("message");
            if(text != null) {
               io.flutter.view.a_2 handler = (io.flutter.view.a_2)channel.V;
               // Tooltips go out as window-state events only below Android P. On P and later this
               // branch sends nothing.
               if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                  break;
               }
               p_2 bridge = (p_2)handler.a;
               AccessibilityEvent event = bridge.c(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
               event.getText().add(text);
               bridge.g(event);
            }
            break;
         }
         case "announce": {
            String text = (String)data.get("message");
            if(text != null) {
               io.flutter.view.a_2 handler = (io.flutter.view.a_2)channel.V;
               // From API 36 the announcement still happens, but a deprecation warning is logged
               // first.
               if(Build.VERSION.SDK_INT >= 36) {
                  Log.w("AccessibilityBridge",
                        "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
               }
               ((p_2)handler.a).a.announceForAccessibility(text);
            }
            break;
         }
         case "tap": {
            // Tap, focus and long press each send one event of their matching type for nodeId. A
            // missing nodeId skips the event, but the reply is still sent.
            Integer nodeId = (Integer)map.get("nodeId");
            if(nodeId != null) {
               io.flutter.view.a_2 handler = (io.flutter.view.a_2)channel.V;
               int id = nodeId;
               ((p_2)handler.a).f(id, AccessibilityEvent.TYPE_VIEW_CLICKED);
            }
            break;
         }
         case "focus": {
            Integer nodeId = (Integer)map.get("nodeId");
            if(nodeId != null) {
               io.flutter.view.a_2 handler = (io.flutter.view.a_2)channel.V;
               int id = nodeId;
               ((p_2)handler.a).f(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
            break;
         }
         case "longPress": {
            Integer nodeId = (Integer)map.get("nodeId");
            if(nodeId != null) {
               io.flutter.view.a_2 handler = (io.flutter.view.a_2)channel.V;
               int id = nodeId;
               ((p_2)handler.a).f(id, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
            }
            break;
         }
         default:
            break;
      }
      // Every type, handled or unknown, ends with a null reply.
      reply.g(null);
   }

   @Override
   public void e() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * r, onFailure and the default branch of a release the same latch, so a thread waiting on it
    * unblocks on either outcome.
    */
   @Override
   public void r() {
      ((CountDownLatch)this.target).countDown();
   }

   @Override
   public void onFailure(Exception error) {
      ((CountDownLatch)this.target).countDown();
   }

   /**
    * A null error means granted and answers true, and the denied code answers false. A pending
    * request or any other string is reported as an error with a fixed code and message.
    */
   public void onPermissionResult(String error) {
      O2.s_2 result = (O2.s_2)this.target;
      if(error == null) {
         result.b(Boolean.valueOf(true));
      } else if(error.equals("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED")) {
         result.b(Boolean.valueOf(false));
      } else if(error.equals("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING")) {
         result.a("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING", "Another request is ongoing and multiple requests cannot be handled at once.", null);
      } else {
         result.a("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
      }

   }

   @Override
   public void c(int resultCode, Serializable extra) {
      // Maps result codes to names for logging. Code 9 and any code outside this list get no name.
      String message;
      switch(resultCode) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;
         default:
            message = "";
            break;
      }
      // Codes 6, 7 and 8 carry the exception that caused them
      if(resultCode != 6 && resultCode != 7 && resultCode != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         // For these codes extra must be a Throwable, or the cast throws.
         Log.e("ProfileInstaller", message, (Throwable)extra);
      }
      ((ProfileInstallReceiver)this.target).setResultCode(resultCode);
   }

   @Override
   public void t() {
      ((F.c_2)this.target).t();
   }

   @Override
   public String toString() {
      String text;
      // Kind 10 prints its F.h target, and kind 26 prints as [Result: <Value: target>]. Other
      // kinds use the default Object text.
      if(this.kind == 10) {
         text = ((F.h)this.target).toString();
      } else if(this.kind == 26) {
         StringBuilder value = new StringBuilder();
         value.append("Value: ");
         value.append((L.E_2)this.target);
         text = value.toString();
         StringBuilder result = new StringBuilder();
         result.append("[Result: <");
         result.append(text);
         result.append(">]");
         text = result.toString();
      } else {
         text = super.toString();
      }

      return text;
   }
}
