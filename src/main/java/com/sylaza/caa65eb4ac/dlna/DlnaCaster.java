/*
 * Drives a DLNA renderer with UPnP AVTransport actions, sent through the Cling control point held
 * in service. Starting a cast is a chain: set the media URI, wait three seconds on the main-thread
 * handler, seek to the start position, then play. The Play result is reported through CastCallback
 * and CastStateManager. castGeneration ties the delayed step to the cast that scheduled it:
 * clearCallbacks, used by exitCast and destroy, bumps the number and drops queued runnables, so an
 * abandoned chain cannot start playback later. Pause, resume, stop, seek and content switching are
 * single actions or short chains, and queryPosition polls progress.
 */
package com.sylaza.caa65eb4ac.dlna;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sylaza.caa65eb4ac.TestApp;
import com.example.app.dlna.service.ClingUpnpService;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.SeekMode;

import state.CastStateManager;
import app.media.LogUtils;

public class DlnaCaster {

    /**
     * destroy sets this to null. After that, the methods that check it first send nothing.
     */
    public ClingUpnpService service;
    /**
     * Bound to the main looper, so the delayed seek-then-play step of castVideo runs on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * castVideo reads this when it starts and again when its delayed step fires. It is volatile so
     * that an increment made on one thread is seen by the check on another.
     */
    private volatile int castGeneration;

    public interface ProgressCallback {
        void onProgress(int position, int duration);

        void onError(String error);
    }

    public interface CastCallback {
        void onSuccess();

        void onFailure(String error);
    }

    public DlnaCaster(ClingUpnpService service) {
        this.service = service;
    }

    /**
     * Takes whole seconds and splits them into hours, minutes and seconds. For example, 3725 gives
     * 1 hour, 125 / 60 = 2 minutes and 5 seconds, so "01:02:05". Hours are not capped at 24.
     */
    public final String formatTime(int time) {
        int hours = time / 3600;
        int minutes = (time % 3600) / 60;
        int seconds = time % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /** A position in milliseconds as HH:MM:SS, the form the cast reports carry. */
    public static String formatPosition(int positionMs) {
        // Negative input is clamped to zero, and milliseconds are truncated to whole seconds:
        // 3725999 ms becomes 3725 s, giving "01:02:05".
        int time = Math.max(positionMs, 0) / 1000;
        return String.format("%02d:%02d:%02d", time / 3600, (time % 3600) / 60, time % 60);
    }

    /** Leaves the cast: drops a pending seek-then-play and stops the renderer. */
    public void exitCast(RemoteDevice device, CastCallback callback) {
        // Clearing first stops a cast that is still in its three-second wait from seeking and
        // playing after the Stop.
        clearCallbacks();
        stopCasting(device, callback);
    }

    /** The screen is closing: drops pending callbacks and lets go of the UPnP service. */
    public void destroy() {
        clearCallbacks();
        service = null;
    }

    public void queryPosition(RemoteDevice device, ProgressCallback callback) {
        Service avTransService = device.findService(new UDAServiceType("AVTransport"));
        // A device without AVTransport gets no callback at all, so a caller waiting on progress
        // hears nothing.
        if (avTransService == null) {
            return;
        }
        // Instance 0 is the AVTransport instance that every action in this class addresses.
        GetPositionInfo getPositionInfo = new GetPositionInfo(new UnsignedIntegerFourBytes(0), avTransService) {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.onError(defaultMsg);
            }

            @Override
            public void received(ActionInvocation invocation, PositionInfo positionInfo) {
                // Elapsed time and duration arrive in seconds and are narrowed to int. Both go to
                // the callback straight from the Cling callback, not through handler.
                int trackElapsedSeconds = (int) positionInfo.getTrackElapsedSeconds();
                int trackDurationSeconds = (int) positionInfo.getTrackDurationSeconds();
                callback.onProgress(trackElapsedSeconds, trackDurationSeconds);
            }
        };

        if (service != null) {
            service.getControlPoint().execute(getPositionInfo);
        }
    }

    /**
     * 清除所有回调函数，防止泄漏
     */
    public void clearCallbacks() {
        // Any castVideo started before this call sees a different generation when its delayed step
        // fires, and returns. Removing all handler messages also drops steps that are not yet due.
        castGeneration++;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 跳转到指定位置
     */
    public void seekTo(RemoteDevice device, int position) {
        // position is in whole seconds here, unlike castVideo where it is in milliseconds. The
        // renderer is asked for a REL_TIME seek, and the result is only logged.
        Service avTransportService = device.findService(new UDAServiceType("AVTransport"));
        if (avTransportService == null) {
            return;
        }

        Seek seekAction = new Seek(
                new UnsignedIntegerFourBytes(0),
                avTransportService,
                SeekMode.REL_TIME,
                formatTime(position)
        ) {
            @Override
            public void success(ActionInvocation invocation) {
                Log.d("DLNACaster", "seek 拖动进度条设置成功 success");
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.d("DLNACaster", "seek 拖动进度条设置失败 failure");
            }
        };

        if (service != null) {
            service.getControlPoint().execute(seekAction);
        }
    }

    /**
     * 投放视频到设备
     */
    public void castVideo(RemoteDevice device, String videoUrl, int startPosition, CastCallback callback) {
        Service avTransportService = device.findService(new UDAServiceType("AVTransport"));
        if (avTransportService == null) {
            callback.onFailure("设备不支持AVTransport服务");
            return;
        }

        // Captures the generation now, so a clearCallbacks between this call and the delayed step
        // cancels the step.
        final int generation = castGeneration;
        SetAVTransportURI setUriAction = new SetAVTransportURI(avTransportService, videoUrl) {
            @Override
            public void success(ActionInvocation invocation) {
                LogUtils.info("DlnaUtils1234", "startCastingToDevice_setTransportURIAction_success");
                // The three-second wait runs on the main handler before the seek. If the
                // generation has moved on, the chain stops there and callback is never called.
                handler.postDelayed(() -> {
                    if (generation != castGeneration) {
                        return;
                    }
                    seekThenPlay(avTransportService, startPosition, callback);
                }, 3000);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                LogUtils.info("DlnaUtils1234", "startCastingToDevice_setTransportURIAction_failure");
                // A URI failure is reported at once, with no generation check.
                callback.onFailure("SetAVTransportURI failed: " + defaultMsg);
            }
        };

        service.getControlPoint().execute(setUriAction);
    }

    /**
     * 暂停投放
     */
    public void pauseCasting(RemoteDevice device, CastCallback callback) {
        Service avTransportService = device.findService(new UDAServiceType("AVTransport"));
        if (avTransportService == null) {
            callback.onFailure("设备不支持AVTransport服务");
            return;
        }

        // Pause only changes the renderer state; CastStateManager is not told, unlike in the Play
        // steps of the cast chains.
        Pause pauseAction = new Pause(avTransportService) {
            @Override
            public void success(ActionInvocation invocation) {
                super.success(invocation);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                if (callback != null) {
                    callback.onFailure(defaultMsg);
                }
            }
        };
        service.getControlPoint().execute(pauseAction);
    }

    /**
     * 恢复投放
     */
    public void resumeCasting(RemoteDevice device, CastCallback callback) {
        Service avTransportService = device.findService(new UDAServiceType("AVTransport"));
        if (avTransportService == null) {
            callback.onFailure("AVTransport service not found");
            return;
        }

        // Resumes with a plain Play. Success is reported to the callback, but CastStateManager is
        // not notified.
        Play playAction = new Play(avTransportService) {
            @Override
            public void success(ActionInvocation invocation) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                if (callback != null) {
                    callback.onFailure(defaultMsg);
                }
            }
        };
        service.getControlPoint().execute(playAction);
    }

    /**
     * 停止投放
     */
    public void stopCasting(RemoteDevice device, final CastCallback callback) {
        Service avTransportService = device.findService(new UDAServiceType("AVTransport"));
        if (avTransportService == null) {
            callback.onFailure("设备不支持AVTransport服务");
            return;
        }

        // Both outcomes reach callback, so it must not be null here.
        Stop stopAction = new Stop(avTransportService) {
            @Override
            public void success(ActionInvocation invocation) {
                Log.d("DLNACaster", "Stop action success");
                callback.onSuccess();
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.e("DLNACaster", "Stop action failed: " + defaultMsg);
                callback.onFailure("Stop action failed: " + defaultMsg);
            }
        };

        service.getControlPoint().execute(stopAction);
    }

    /**
     * 切换投放内容
     */
    public void switchContent(RemoteDevice device, String newContentUrl, CastCallback callback) {
        // The service is looked up once and reused by the nested actions below.
        Service avTransportService = device.findService(new UDAServiceType("AVTransport"));
        // 先停止当前内容
        stopCasting(device, new CastCallback() {
            @Override
            public void onSuccess() {
                // 设置新内容
                if (avTransportService != null) {
                    SetAVTransportURI setUriAction = new SetAVTransportURI(avTransportService, newContentUrl) {
                        @Override
                        public void success(ActionInvocation invocation) {
                            LogUtils.info("DlnaUtils1234", "switchContent_SetAVTransportURI_success");
                            Play playAction = new Play(new UnsignedIntegerFourBytes(0), avTransportService, "1") {
                                @Override
                                public void success(ActionInvocation invocation) {
                                    LogUtils.info("DlnaUtils1234", "switchContent_playAction_success");
                                    CastStateManager.getInstance().onCastPlaying(TestApp.getAppContext());
                                    callback.onSuccess();
                                }

                                @Override
                                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                                    LogUtils.info("DlnaUtils1234", "switchContent_playAction_failure");
                                    callback.onFailure("Play action failed: " + defaultMsg);
                                }
                            };
                            if (service != null) {
                                service.getControlPoint().execute(playAction);
                            }
                        }

                        @Override
                        public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                            LogUtils.info("DlnaUtils1234", "switchContent_SetAVTransportURI_failure");
                            callback.onFailure("SetAVTransportURI failed: " + defaultMsg);
                        }
                    };
                    if (service != null) {
                        service.getControlPoint().execute(setUriAction);
                    }
                } else {
                    callback.onFailure("AVTransport service not found");
                }
            }

            @Override
            public void onFailure(String error) {
                // Stop failures arrive here wrapped, including the case of a device without
                // AVTransport.
                callback.onFailure("Stop before switch failed: " + error);
            }
        });
    }

    /**
     * 执行跳转播放的通用方法
     */
    private void seekThenPlay(Service avTransportService, int startPosition, CastCallback callback) {
        // startPosition is in milliseconds and is truncated to seconds; for example, 90500 ms
        // seeks to "00:01:30".
        Seek seekAction = new Seek(
                new UnsignedIntegerFourBytes(0),
                avTransportService,
                SeekMode.REL_TIME,
                formatTime(startPosition / 1000)) {
            @Override
            public void success(ActionInvocation invocation) {
                super.success(invocation);
                LogUtils.info("DlnaUtils1234", "startCastingToDevice_seekCllBack_success");
                startPlaying(avTransportService, callback);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                LogUtils.info("DlnaUtils1234", "startCastingToDevice_seekCllBack_failure_fallbackPlay");
                // seek失败时仍尝试播放
                startPlaying(avTransportService, callback);
            }
        };
        // The field is read once into a local, so the null check and the call use the same value
        // even if destroy clears the field in between.
        ClingUpnpService upnpService = service;
        if (upnpService != null) {
            upnpService.getControlPoint().execute(seekAction);
        }
    }

    public final void startPlaying(Service avTransportService, CastCallback callback) {
        // Plays instance 0 at speed "1". On success the cast is marked as playing in
        // CastStateManager before the caller is told.
        Play playAction = new Play(new UnsignedIntegerFourBytes(0), avTransportService, "1") {

            @Override
            public void success(ActionInvocation invocation) {
                LogUtils.info("DlnaUtils1234", "startCastingToDevice_playAction_success");
                CastStateManager.getInstance().onCastPlaying(TestApp.getAppContext());
                callback.onSuccess();
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                LogUtils.info("DlnaUtils1234", "startCastingToDevice_playAction_failure");
                callback.onFailure("Play action failed: " + defaultMsg);
            }
        };
        ClingUpnpService upnpService = service;
        if (upnpService != null) {
            upnpService.getControlPoint().execute(playAction);
        }
    }
}
