/*
 * Sends message calls (clear all, delete one, fetch detail) through the inherited apiService and
 * reports success to an optional callback. Each method subscribes a ProgressSubscriber built on
 * the stored context and overrides only onNext, so error and completion handling are left to that
 * subscriber. Message ids travel wrapped in a BodyMessageId request body.
 */
package app.module.core.tabfour.message.service;

import android.content.Context;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.callback.IBaseCallback2;
import com.sytalix.hdpro.tabfour.model.body.BodyMessageId;

import app.base.fragment.BaseApiService;

public class MessageService extends BaseApiService {
    public MessageService(Context context) {
        super(context);
    }

    // Clear all messages
    public void clearAllMessages(final IBaseCallback2 listener) {
        apiService.clearAllMessage()
                .subscribe(new ProgressSubscriber<Object>(this.context) {
                    @Override
                    public void onNext(Object obj) {
                        // A null listener is allowed; the response is then dropped.
                        if (listener != null) {
                            listener.onSucceed(obj);
                        }
                    }
                });
    }

    // Delete one message by id
    public void deleteMessage(String messageId, final IBaseCallback2 listener) {
        BodyMessageId body = new BodyMessageId(messageId);
        apiService.deleteMessageById(body)
                .subscribe(new ProgressSubscriber<Object>(this.context) {
                    @Override
                    public void onNext(Object obj) {
                        if (listener != null) {
                            listener.onSucceed(obj);
                        }
                    }
                });
    }

    // Get message detail by id
    public void getMessageDetail(String messageId, final IBaseCallback2 listener) {
        BodyMessageId body = new BodyMessageId(messageId);
        apiService.getMessageDetail(body)
                .subscribe(new ProgressSubscriber<Object>(this.context) {
                    @Override
                    public void onNext(Object obj) {
                        if (listener != null) {
                            try {
                                listener.onSucceed(obj);
                            } catch (ClassCastException ignored) {
                                listener.onSucceed(null);
                            }
                        }
                    }
                });
    }
}
