package tech.velreto.tpdirect.api;

/**
 * Which payment servers the SDK talks to. TPDSetup stores it as a boolean, true for Production.
 */
public enum TPDServerType {
    Sandbox,
    Production
}
