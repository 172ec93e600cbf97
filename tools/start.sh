#!/usr/bin/env bash
# Starts the app under Robolectric (tools/StartApp.java): DriverApplication, then the launcher activity
# to resumed; prints the screen's visible texts and saves a PNG screenshot (path printed).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start-cp.txt
CP=target/test-classes:target/classes:$(cat target/start-cp.txt)
mkdir -p target/start
javac -nowarn -d target/start -cp "$CP" tools/StartApp.java
java -cp "target/start:$CP" StartApp 2>&1 | grep -v '^\[Robolectric\] WARN'
