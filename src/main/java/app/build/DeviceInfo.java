package app.build;

public final class DeviceInfo {}
