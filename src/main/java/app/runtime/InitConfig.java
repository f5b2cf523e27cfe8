package app.runtime;

/**
 * The settings that EsRuntime.init() is given.
 */
public class InitConfig {
}
