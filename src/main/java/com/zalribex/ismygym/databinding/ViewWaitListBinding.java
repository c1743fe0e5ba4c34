/*
 * Binds the view_wait_list layout to typed fields so callers reach its two buttons, two time
 * layouts and text views without repeated lookups. An instance is built either through inflate,
 * which inflates the layout and hands its root to bind, or through bind directly on a view that is
 * already inflated. bind looks up each required child by id in a fixed order. It stops at the
 * first child that is absent and throws naming that id; otherwise it passes every view to the
 * private constructor. The root is stored twice, in root and rootView, and both point at the same
 * IMGLinearLayout.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;

/**
 * Every field is final and set once in the constructor; since the constructor is private,
 * instances come only from the static factories below.
 */
public final class ViewWaitListBinding implements ViewBinding {
    @NonNull
    private final IMGLinearLayout root;

    @NonNull
    public final SecondaryTintImageView btnConfirmarReserva;

    @NonNull
    public final SecondaryTintImageView btnEliminarReserva;

    @NonNull
    public final IMGLinearLayout layoutDistintaHora;

    @NonNull
    public final IMGRelativeLayout layoutMismaHora;

    /**
     * Public field holding the root, for callers that use field access instead of getRoot; it is
     * the same object as root.
     */
    @NonNull
    public final IMGLinearLayout rootView;

    @NonNull
    public final IMGTextView textFechaReserva;

    @NonNull
    public final IMGTextView textHoraComienzo;

    @NonNull
    public final IMGTextView textHoraFin;

    @NonNull
    public final IMGTextView textHoraGrande;

    @NonNull
    public final IMGTextView textMinutosComienzo;

    @NonNull
    public final IMGTextView textMinutosComienzoGrande;

    @NonNull
    public final IMGTextView textMinutosFin;

    @NonNull
    public final IMGTextView textMinutosFinGrande;

    @NonNull
    public final IMGTextView textNombreActividad;

    @NonNull
    public final IMGTextView textPosicionCola;

    /**
     * Stores the references exactly as given, with no checks of its own; bind is the only caller,
     * and it reaches this call only after every lookup succeeded.
     */
    private ViewWaitListBinding(@NonNull final IMGLinearLayout root,
            @NonNull final SecondaryTintImageView btnConfirmarReserva,
            @NonNull final SecondaryTintImageView btnEliminarReserva,
            @NonNull final IMGLinearLayout layoutDistintaHora,
            @NonNull final IMGRelativeLayout layoutMismaHora, @NonNull final IMGLinearLayout rootView,
            @NonNull final IMGTextView textFechaReserva, @NonNull final IMGTextView textHoraComienzo,
            @NonNull final IMGTextView textHoraFin, @NonNull final IMGTextView textHoraGrande,
            @NonNull final IMGTextView textMinutosComienzo,
            @NonNull final IMGTextView textMinutosComienzoGrande,
            @NonNull final IMGTextView textMinutosFin,
            @NonNull final IMGTextView textMinutosFinGrande,
            @NonNull final IMGTextView textNombreActividad,
            @NonNull final IMGTextView textPosicionCola) {
        this.root = root;
        this.btnConfirmarReserva = btnConfirmarReserva;
        this.btnEliminarReserva = btnEliminarReserva;
        this.layoutDistintaHora = layoutDistintaHora;
        this.layoutMismaHora = layoutMismaHora;
        this.rootView = rootView;
        this.textFechaReserva = textFechaReserva;
        this.textHoraComienzo = textHoraComienzo;
        this.textHoraFin = textHoraFin;
        this.textHoraGrande = textHoraGrande;
        this.textMinutosComienzo = textMinutosComienzo;
        this.textMinutosComienzoGrande = textMinutosComienzoGrande;
        this.textMinutosFin = textMinutosFin;
        this.textMinutosFinGrande = textMinutosFinGrande;
        this.textNombreActividad = textNombreActividad;
        this.textPosicionCola = textPosicionCola;
    }

    @Override
    @NonNull
    public IMGLinearLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for inflate(inflater, null, false): with no parent, the root gets no layout params
     * from a container and is left detached.
     */
    @NonNull
    public static ViewWaitListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static ViewWaitListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so LayoutInflater uses parent
        // only to build layout params. The addView below then attaches the view, and bind receives
        // the layout root rather than parent.
        final View root = inflater.inflate(R.layout.view_wait_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when a required child is missing, and ClassCastException when a
     * child or the root is not of the expected type.
     */
    @NonNull
    public static ViewWaitListBinding bind(@NonNull final View rootView) {
        // Each lookup records its id first, so a missing view breaks out with the id to report.
        int id;
        // A break leaves this block with id still holding the lookup that failed; only a pass in
        // which every lookup succeeds reaches the return inside it.
        missingId: {
            id = R.id.btnConfirmarReserva;
            // The result is cast to the declared type by the assignment, so a view with this id
            // but of another class fails here.
            SecondaryTintImageView btnConfirmarReserva = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmarReserva == null) {
                break missingId;
            }

            id = R.id.btnEliminarReserva;
            SecondaryTintImageView btnEliminarReserva = ViewBindings.findChildViewById(rootView, id);
            if (btnEliminarReserva == null) {
                break missingId;
            }

            id = R.id.layoutDistintaHora;
            IMGLinearLayout layoutDistintaHora = ViewBindings.findChildViewById(rootView, id);
            if (layoutDistintaHora == null) {
                break missingId;
            }

            id = R.id.layoutMismaHora;
            IMGRelativeLayout layoutMismaHora = ViewBindings.findChildViewById(rootView, id);
            if (layoutMismaHora == null) {
                break missingId;
            }

            // The root is cast partway through the lookups, so a root that is not an
            // IMGLinearLayout fails here only after the four views above were found.
            IMGLinearLayout rootView_ = (IMGLinearLayout) rootView;

            id = R.id.textFechaReserva;
            IMGTextView textFechaReserva = ViewBindings.findChildViewById(rootView, id);
            if (textFechaReserva == null) {
                break missingId;
            }

            id = R.id.textHoraComienzo;
            IMGTextView textHoraComienzo = ViewBindings.findChildViewById(rootView, id);
            if (textHoraComienzo == null) {
                break missingId;
            }

            // When several ids are missing, only the first in this order is reported; for example,
            // with textHoraFin and textPosicionCola both absent, the message names textHoraFin.
            id = R.id.textHoraFin;
            IMGTextView textHoraFin = ViewBindings.findChildViewById(rootView, id);
            if (textHoraFin == null) {
                break missingId;
            }

            id = R.id.textHoraGrande;
            IMGTextView textHoraGrande = ViewBindings.findChildViewById(rootView, id);
            if (textHoraGrande == null) {
                break missingId;
            }

            id = R.id.textMinutosComienzo;
            IMGTextView textMinutosComienzo = ViewBindings.findChildViewById(rootView, id);
            if (textMinutosComienzo == null) {
                break missingId;
            }

            id = R.id.textMinutosComienzoGrande;
            IMGTextView textMinutosComienzoGrande = ViewBindings.findChildViewById(rootView, id);
            if (textMinutosComienzoGrande == null) {
                break missingId;
            }

            id = R.id.textMinutosFin;
            IMGTextView textMinutosFin = ViewBindings.findChildViewById(rootView, id);
            if (textMinutosFin == null) {
                break missingId;
            }

            id = R.id.textMinutosFinGrande;
            IMGTextView textMinutosFinGrande = ViewBindings.findChildViewById(rootView, id);
            if (textMinutosFinGrande == null) {
                break missingId;
            }

            id = R.id.textNombreActividad;
            IMGTextView textNombreActividad = ViewBindings.findChildViewById(rootView, id);
            if (textNombreActividad == null) {
                break missingId;
            }

            id = R.id.textPosicionCola;
            IMGTextView textPosicionCola = ViewBindings.findChildViewById(rootView, id);
            if (textPosicionCola == null) {
                break missingId;
            }

            // The first and sixth arguments are both the root cast to IMGLinearLayout, which is
            // why root and rootView hold the same object.
            return new ViewWaitListBinding((IMGLinearLayout) rootView, btnConfirmarReserva,
                    btnEliminarReserva, layoutDistintaHora, layoutMismaHora, rootView_, textFechaReserva,
                    textHoraComienzo, textHoraFin, textHoraGrande, textMinutosComienzo, textMinutosComienzoGrande, textMinutosFin, textMinutosFinGrande, textNombreActividad, textPosicionCola);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message gives package, type and entry name rather than a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
