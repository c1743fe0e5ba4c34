/*
 * Maps the link strings of app sections to named section kinds. fromTitle turns a string into a
 * constant, falling back to OTHER, and isRecognizedSection checks whether a section can be
 * handled, either as an external link or by matching a constant's title.
 */
package com.zalribex.ismygym.enums;

import android.text.TextUtils;

import com.zalribex.ismygym.dto.SectionDto;

public enum SectionType {

	OTHER("other"),
	
	CENTER("centro"),
	ACTIVITIES("actividades"),
	WHAT_NEXT("quehacerahora"),
	RESERVATIONS("reservas"),
	NEWS("noticias"),
	EVENTS("eventos"),
	SUGGESTIONS("sugerencias"),
	SETTINGS("config"),
	
	PROMOTIONS("promociones"),
	MY_RESERVATIONS("misreservas"), 
	FEES("tarifas"),
	EXERCISES("ejercicios"),
	ROUTINES("rutinas"),
	FRIEND_PROGRAM("planamigo"),
	AUTOREGISTER("autorregistro"),
	SHOP("tienda"),
	WEIGHTS("controlpeso"), 
	NUTRITION("nutricion"),
	AGENDA("agenda"),
	MANAGER("manager"),
	DOCUMENTS("documentos"),
	VIDEOS("videos"),
	GRUPOS("grupos"),
	ACCESSCONTROL("controlacceso"),
	ISSUE("incidencias"),
	CHALLENGE("reto"),
	FORM("formularios"),
	POLL("encuestas"),
	FAQ("faqs"),
	GALLERY("galerias"),
	BONDS("bonos"),
	
	MY_FEES("cuotas"),
	MY_INVOICES("facturas"),
	
	PROFILE("perfil"),
	MY_DOCUMENTS("mis_documentos"),
	PENDING_PAYMENTS("pagos_pendientes"),
	MY_ROUTINE("mi_rutina"),
	MY_DIET("mi_dieta"),
	MY_INVITATIONS("invitaciones");
	
	// Properties
	
	private String title;
	
	// Constructor
	
	SectionType(String title) {
		this.title = title;
	}
	
	// Getters
	
	public String getTitle() {
		return title;
	}
	
	// Methods
	
	public static SectionType fromTitle(String title) {
		
		if(!TextUtils.isEmpty(title)) {
			for(SectionType sectionType : SectionType.values()) {
				// Comparison ignores case, so "Noticias" and "noticias" both give NEWS; the string
				// "other" matches OTHER itself.
				if(sectionType.getTitle().equalsIgnoreCase(title)) {
					return sectionType;
				}
			}
		}
		
		// Reached for null, empty or unmatched titles.
		return OTHER;
	}
	
	public static boolean isRecognizedSection(SectionDto section) {
		
		// If it's an external link, it will availably managed
		if(section.isExternalLink()) {
			return true;
		}
		// If this link is known, it will availably managed
		else {
			for(SectionType sectionType : SectionType.values()) {
				// OTHER's own title counts as recognized here too, and a null link never matches
				// because equalsIgnoreCase returns false for null.
				if(sectionType.getTitle().equalsIgnoreCase(section.getLink())) {
					return true;
				}
			}
		}
		
		return false;
	}
}
