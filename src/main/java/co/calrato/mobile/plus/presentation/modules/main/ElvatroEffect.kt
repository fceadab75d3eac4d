/*
 * Two singleton effects that MainActivity handles: submitting the registered UUID and issuing a
 * certificate.
 */
package co.calrato.mobile.plus.presentation.modules.main

sealed interface ElvatroEffect {
    data object UpdateElvatroUUID : ElvatroEffect

    data object IssueCertificate : ElvatroEffect
}
