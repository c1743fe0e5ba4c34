/*
 * Holds one navigable section entry with its icon, title, link and display flags, filled by the
 * four-argument constructor or by parseJson from a JSON object. Both paths store the link first
 * and then derive the section type from it, and helper checks tell absolute http(s) links and
 * icons apart from local values.
 */
package com.zalribex.ismygym.dto;

import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.enums.SectionType;

import org.json.JSONObject;

public class SectionDto extends RemoteDto {

	private String icon;
	private String name;
	private String link;
	private boolean onlyAuthenticated;
	private boolean externalBrowser;
	private SectionType sectionType;
	private boolean enabledForGuests;
	private boolean isLinkInteractivityEnabled;
	private boolean enableBack;
	
	public SectionDto() {
	}

	/**
	 * onlyAuthenticated is unboxed into a boolean field, so a null argument throws
	 * NullPointerException. Flags not set here keep false, including enableBack, which parseJson
	 * defaults to true.
	 */
	public SectionDto(String name, String icon, String link, Boolean onlyAuthenticated) {
		setName(name);
		setIcon(icon);
		setLink(link);
		// This must follow setLink, because the type is computed from the stored link, not from
		// the name.
		setSectionType(SectionType.fromTitle(getLink()));
		setOnlyAuthenticated(onlyAuthenticated);
	}
	
	public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

	public SectionType getSectionType() {
		return sectionType;
	}

	public void setSectionType(SectionType sectionType) {
		this.sectionType = sectionType;
	}

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
    
    public boolean isExternalLink() {
    	return getLink() != null && getLink().toLowerCase().startsWith("http");
    } 
    
    public boolean isOnlyAuthenticated() {
        return onlyAuthenticated;
    }

    public void setOnlyAuthenticated(boolean onlyAuthenticated) {
        this.onlyAuthenticated = onlyAuthenticated;
    }
    
    public boolean isIconLink() {
    	return getIcon() != null && getIcon().toLowerCase().startsWith("http");
    }

	public boolean isExternalBrowser() {
		return externalBrowser;
	}

	public void setExternalBrowser(boolean externalBrowser) {
		this.externalBrowser = externalBrowser;
	}
    
    public int getIconResource() {
    	// Resolves the icon text as a drawable name in the app's own package.
    	// Resources.getIdentifier returns 0 when nothing matches, which is the case for a URL
    	// icon.
    	return MainApplication.getContext().getResources().getIdentifier(getIcon(), "drawable", MainApplication.getContext().getPackageName());
    }

	public boolean isEnabledForGuests() {
		return enabledForGuests;
	}

	public boolean isLinkInteractivityEnabled() {
		return isLinkInteractivityEnabled;
	}

	public boolean isEnableBack() {
		return enableBack;
	}

	public void setEnableBack(boolean enableBack) {
		this.enableBack = enableBack;
	}

	@Override
	protected void parseJson(JSONObject jsonObject) {
		setIcon(optString(jsonObject, "icono", null));
		setName(optString(jsonObject, "titulo", null));
		setLink(optString(jsonObject, "link", null));
		setSectionType(SectionType.fromTitle(getLink()));
		setOnlyAuthenticated(optBoolean(jsonObject, "solo_autenticados", false));
		setExternalBrowser(optBoolean(jsonObject, "navegador_externo", false));
		enabledForGuests = optBoolean(jsonObject, "visible_invitados", false);
		isLinkInteractivityEnabled = optBoolean(jsonObject, "deshabilitar_navegacion", false);
		// Unlike every other flag read here, back navigation defaults to true when the key is
		// absent.
		enableBack = optBoolean(jsonObject, "habilitar_atras", true);
	}
}
