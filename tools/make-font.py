#!/usr/bin/env python3
"""Makes a packed "P1.01" bitmap font (descriptor OUT.txt and atlas OUT_P_1.png, white glyphs) from a
machine font with Debian's ImageMagick, in the form C_BitmapFontWordCross.p_LoadPacked reads.
Usage: make-font.py FONT PIXELS OUT.txt CHARS [BORDER-COLOUR BORDER-WIDTH]"""
import re, subprocess, sys
CONVERT = '/usr/bin/convert'
font, size, out, chars = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4]
border = sys.argv[5:7]
chars = sorted(set(chars) - set('\n\r\t ')) + [' ']
esc = lambda c: c.replace('\\', '\\\\').replace('%', '%%')
# Glyph metrics: advance, ink bounds (y up from the baseline), font ascent and descent.
args = [CONVERT, '-debug', 'annotate', 'xc:', '-font', font, '-pointsize', size]
for t in [esc(c) for c in chars[:-1]] + ['x', 'x x']:
	args += ['-annotate', '0', t]
log = subprocess.run(args + ['null:'], capture_output=True, text=True).stderr
num = r'(-?[\d.]+)'
m = re.findall(r'Metrics: text: .*?; width: [\d.]+; height: [\d.]+; ascent: %s; descent: %s; .*?bounds: %s,%s  %s,%s; origin: %s,' % ((num,) * 7), log)
assert len(m) == len(chars) + 1, 'metrics missing'
ascent, descent = float(m[0][0]), float(m[0][1])
lineHeight = int(round(ascent - descent))
spaceAdvance = int(float(m[-1][6]) - 2 * float(m[-2][6]))
pad = 1 + (int(border[1]) if border else 0)
layers = [('B', border[0], border[1]), ('F', 'white', '0')] if border else [('F', 'white', '0')]
glyphs = []  # (layer, char, fill, strokeWidth, x1, top, w, h, advance)
for (layer, fill, sw) in layers:
	for c, g in zip(chars, m):
		x1, y1, x2, y2 = [float(v) for v in g[2:6]]
		if c == ' ' or x2 <= x1:
			glyphs.append((layer, c, fill, sw, 0, 0, 0, 0, spaceAdvance if c == ' ' else int(float(g[6]))))
			continue
		left, top = int(x1) - pad, int(y2 + 0.999) + pad
		glyphs.append((layer, c, fill, sw, left, top, int(x2 + 0.999) + pad - left, top - int(y1 - 0.999) + pad, int(float(g[6]))))
# Shelf packing; the blank glyphs share the empty 1x1 cell at 0,0.
width = 512 if sum(g[6] * g[7] for g in glyphs) < 200000 else 1024
x, y, rowHeight, places = 2, 0, 2, []
for g in sorted(glyphs, key=lambda g: -g[7]):
	if g[6] == 0:
		places.append((g, 0, 0))
		continue
	if x + g[6] > width:
		x, y, rowHeight = 0, y + rowHeight, 0
	places.append((g, x, y))
	x, rowHeight = x + g[6], max(rowHeight, g[7])
height = y + rowHeight
draw, records = [CONVERT, '-size', '%dx%d' % (width, height), 'xc:none', '-font', font, '-pointsize', size], []
for (layer, c, fill, sw, left, top, w, h, advance), px, py in places:
	if w:
		draw += ['-fill', fill, '-stroke', fill if sw != '0' else 'none', '-strokewidth', sw, '-annotate', '+%d+%d' % (px - left, py + top), esc(c)]
	# code,layer,atlas,x,y,w,h+1,unused,offsetX,offsetY,drawW,drawH,advance
	records.append('%d,%s,1,%d,%d,%d,%d,0,%d,%d,%d,%d,%d;' % (ord(c), layer, px, py, max(w, 1), max(h, 1) + 1,
		left, int(ascent) - top, w if w else advance, h if w else lineHeight, advance))
# White glyphs keep 8 alpha levels, which keeps the file small.
post = [] if border else ['-alpha', 'extract', '-posterize', '8', '(', '+clone', '-fill', 'white', '-colorize', '100', ')',
	'+swap', '-alpha', 'off', '-compose', 'copy-opacity', '-composite']
subprocess.run(draw + post + ['-depth', '8', '-strip', out[:-4] + '_P_1.png'], check=True)
with open(out, 'w') as f:
	f.write('P1.01,' + '\n'.join(records) + '\n')
