// Stand-in for the maker's library com.zalribex.zs (not available): ZSUsuarioDto, written from its callers.
package com.zalribex.zs.dto;

/**
 * What the library needs of the signed-in user.
 */
public interface ZSUsuarioDto {

    String getIdentificador();

    String getLoginToken();

    String getNotificationToken();
}
