/*
 * Shows a group's messages in a reversed RecyclerView and loads them page by page, asking for an
 * older page whenever the oldest loaded message is bound. The paging state (lastPage, isLastPage,
 * isLoading) and listGeneration are shared by reloadMessages, requestNextPage and the adapter;
 * reloadMessages resets them, and a successful send or join ends up there. In setupMembership,
 * group.isJoined decides whether the footer and leave button or the join panel are shown. Joining
 * sets that flag and reruns setupMembership, while leaving closes the screen. Images picked
 * through the parent's chooser are confirmed and then sent with any typed text.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.AvatarDialog;
import com.zalribex.ismygym.databinding.ActivityGroupDetailBinding;
import com.zalribex.ismygym.databinding.ViewHolderGroupMessageBinding;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.GroupDto;
import com.zalribex.ismygym.dto.GroupMessageDto;
import com.zalribex.ismygym.interfaces.GroupDetailListener;
import com.zalribex.ismygym.partials.RowGroupMessage;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.ZSImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A group's messages, newest at the bottom, with older pages loaded while scrolling up. A member
 * of the group sends text and images and can leave it; anyone else is offered to join.
 */
public class GroupDetailActivity extends ParentActivity implements GroupDetailListener {

    private ActivityGroupDetailBinding binding;
    /**
     * Read from the extras in onCreate; every request uses its id.
     */
    private GroupDto group;
    /**
     * Newest first: each new page is appended after the messages already held.
     */
    private final List<GroupMessageDto> messages = new ArrayList<>();
    // Pages start at 1; an empty page ends the list
    private int lastPage = 0;
    private boolean isLastPage = false;
    /**
     * True while a page request is in flight, so binding the oldest row again does not ask twice.
     */
    private boolean isLoading = false;
    // Raised on each reload so that answers for pages of an earlier list are dropped
    private int listGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Everything below, setupMembership included, reads group, so it must be set first.
        group = getRemoteDtoFromExtras("extraGroupString", GroupDto.class);

        setNavBarTitle(getIntent().getStringExtra("extraScreenTitle"));
        showBackButton();
        // Voice messages are not sent from here
        binding.btnSendAudio.setVisibility(View.GONE);
        binding.lottieView.setVisibility(View.GONE);
        binding.labelRecordingTime.setVisibility(View.GONE);
        binding.labelRecordingRemainingTime.setVisibility(View.GONE);
        binding.labelMessage.setText(AppUtils.getString("no_hay_mensajes"));
        binding.labelJoinGroup.setText(AppUtils.getString("unete_grupo_mensaje"));
        binding.btnJoinGroup.setText(AppUtils.getString("unirme_grupo"));
        binding.editNewMessage.setHint(AppUtils.getString("mensaje_hint"));

        // Reversed, so the first message of a page (the newest) sits at the bottom
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        binding.recyclerView.setAdapter(adapter);
        binding.btnSendMessage.setOnClickListener(v -> sendMessage(null));
        binding.imageAttachPhoto.setOnClickListener(v -> showDialogChooseImageSource());
        binding.btnJoinGroup.setOnClickListener(v -> changeMembership(Constants.ENDPOINT_GET_JOIN_GRUOP));

        setupMembership();
    }

    @Override
    protected void onImageSelected(String newImagePath) {
        super.onImageSelected(newImagePath);
        // The typed text, if any, is sent together with the image once confirmed.
        showDialogConfirm(AppUtils.getString("enviar_imagen_grupo"), (dialog, which) -> sendMessage(newImagePath));
    }

    @Override
    public void onAuthorClicked(GroupMessageDto message) {
        // Shows the author's profile image and nick.
        AvatarDialog dialog = new AvatarDialog(this);
        dialog.show();
        dialog.setAvatarUrl(message.getUserImage());
        dialog.setUserName(message.getNick());
    }

    @Override
    public void onPhotoClicked(ImageView imageView, GroupMessageDto message) {
        AvatarDialog dialog = new AvatarDialog(this);
        dialog.show();
        // A photo tap shows the message's small image URL under the author's nick.
        dialog.setAvatarUrl(message.getImageMiniURL());
        dialog.setUserName(message.getNick());
    }

    /**
     * Members see the messages, the message footer and the leave button; others the join button.
     */
    private void setupMembership() {
        boolean joined = group.isJoined();
        binding.containerFooter.setVisibility(joined ? View.VISIBLE : View.GONE);
        binding.containerJoinGroup.setVisibility(joined ? View.GONE : View.VISIBLE);
        // The empty-messages label stays hidden until a page has arrived and the list is still
        // empty.
        binding.labelMessage.setVisibility(View.GONE);
        if (joined) {
            // The right button asks for confirmation before leaving.
            getNavBar().showBtnRight(R.drawable.ic_cancel, v -> showDialogConfirm(AppUtils.getString("confirmar_dejar_grupo"),
                    (dialog, which) -> changeMembership(Constants.ENDPOINT_GET_LEAVE_GRUOP)));
            reloadMessages();
        } else {
            getNavBar().hideBtnRight();
            // Non-members see no messages.
            messages.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void reloadMessages() {
        messages.clear();
        adapter.notifyDataSetChanged();
        listGeneration++;
        // With lastPage at 0, the next request asks for page 1.
        lastPage = 0;
        isLastPage = false;
        requestNextPage();
    }

    private void requestNextPage() {
        isLoading = true;
        showLoading();
        // Asks for the page after the last one loaded: with lastPage 2 the request is for page 3.
        String endpoint = String.format(Constants.ENDPOINT_GET_GROUP_MESSAGES, group.getId(), lastPage + 1);
        // Captured so the listener can tell whether a reload happened in the meantime.
        final int generation = listGeneration;
        new EmptyDto().get(endpoint, GroupMessageDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                // A stale answer changes nothing, not even isLoading or the loading indicator,
                // since the newer request set them itself.
                if (generation != listGeneration) {
                    return;
                }
                hideLoading();
                isLoading = false;
                // lastPage counts only pages that arrived; after a failure it stays, so the same
                // page is asked for when the oldest row is bound again.
                lastPage++;
                // An empty page stops further requests; any page with at least one message allows
                // another.
                isLastPage = data.isEmpty();
                for (Object message : data) {
                    messages.add((GroupMessageDto) message);
                }
                binding.labelMessage.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                // The whole list is redrawn; appended messages land at the end, which the reversed
                // layout shows at the top.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                if (generation != listGeneration) {
                    return;
                }
                hideLoading();
                isLoading = false;
                showDialogMessage(responseInfo);
            }
        });
    }

    /**
     * Sends the typed text, with the image at imagePath when there is one.
     */
    private void sendMessage(String imagePath) {
        String text = binding.editNewMessage.getText().toString().trim();
        // Nothing is sent when there is neither text nor image; an image alone is sent with an
        // empty mensaje.
        if (TextUtils.isEmpty(text) && imagePath == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mensaje", text);
        if (imagePath != null) {
            Map<String, Object> image = new HashMap<>();
            image.put("name", "imagen_grupo.jpeg");
            // The image travels inline as base64, compressed with the groups setting.
            image.put("base64", ZSImageUtils.encodeToBase64(imagePath, Constants.GROUPS_IMAGE_COMPRESSION));
            params.put("imagen", image);
        }
        showLoading();
        new EmptyDto().post(String.format(Constants.ENDPOINT_POST_SEND_MESSAGE_GROUP, group.getId()), params, null, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                hideLoading();
                // Success clears the field and reloads from page 1, so the new message appears at
                // the bottom.
                binding.editNewMessage.setText("");
                closeKeyboard();
                reloadMessages();
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                hideLoading();
                showDialogMessage(responseInfo);
            }
        });
    }

    /**
     * Joins or leaves the group (the endpoint tells which); leaving closes the screen.
     */
    private void changeMembership(String endpointTemplate) {
        // Any template other than the join one is taken as leaving.
        final boolean joining = Constants.ENDPOINT_GET_JOIN_GRUOP.equals(endpointTemplate);
        showLoading();
        new EmptyDto().get(String.format(endpointTemplate, group.getId()), null, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                hideLoading();
                if (joining) {
                    // The local flag is set so that setupMembership shows the member view and
                    // loads the messages.
                    group.setJoined(true);
                    setupMembership();
                } else {
                    finish();
                }
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                hideLoading();
                showDialogMessage(responseInfo);
            }
        });
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The root of this layout is cast to RowGroupMessage on bind, so it must be one.
            return new RecyclerView.ViewHolder(ViewHolderGroupMessageBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((RowGroupMessage) holder.itemView).set(messages.get(position), GroupDetailActivity.this);
            // The oldest message shown asks for the page before it
            if (position == messages.size() - 1 && !isLastPage && !isLoading) {
                requestNextPage();
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };
}
